package app.ads;

/** Marks a listener of the ads code. */
public interface Marker {}
