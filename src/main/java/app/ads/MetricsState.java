package app.ads;

/** The latest response metrics; the label and the value each have their own lock. */
public final class MetricsState {
  public final Object eventLabelLock = new Object();
  public final Object eventValueLock = new Object();
  public int eventLabel;
  public long eventValue;
}
