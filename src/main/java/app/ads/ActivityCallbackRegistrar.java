package app.ads;

import android.app.Application;

/**
 * Registers activity lifecycle callbacks on behalf of the ads code.
 */
public interface ActivityCallbackRegistrar {
  /** Registers the given {@code callbacks}. */
  void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks);
}
