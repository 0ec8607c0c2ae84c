package com.facebook.internal;

/** Told whether a feature is enabled. */
public interface k {
    void a(boolean enabled);
}
