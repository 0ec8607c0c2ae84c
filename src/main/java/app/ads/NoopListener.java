package app.ads;

/** Empty implementation of {@link Marker}. */
public final class NoopListener implements Marker {}
