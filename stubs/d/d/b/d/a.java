// Stand-in for Play Core's review component holder under its short name d.d.b.d.a (not served
// here).
package d.d.b.d;

import d.d.b.e.a.a.d_2;

public final class a {
    public static d_2 a_4;

    /** Checks that a builder was given its module. */
    public static <T> void B0(T module, Class<T> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
