// Stand-in for Play Core's task under its short name d.d.b.e.a.h.q (not served here): a task
// that has already succeeded with its result.
package d.d.b.e.a.h;

import java.util.concurrent.Executor;

public final class q<T> {
    private final T result;

    public q(T result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public T getResult() {
        return result;
    }

    /** Hands this task to listener on executor. */
    public q<T> a(Executor executor, a<T> listener) {
        executor.execute(() -> listener.a(this));
        return this;
    }

    /** Told when the task completes. */
    public interface a<T> {
        void a(q<T> task);
    }
}
