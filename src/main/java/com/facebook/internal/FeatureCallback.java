package com.facebook.internal;

/** Told whether a feature is enabled. */
public interface FeatureCallback {
    void onCompleted(boolean enabled);
}
