package app.ads;

/** Names of the ads code's flags. */
public final class Flags {
  public static final String responseMetricsEnabled = "response_metrics_enabled";

  private Flags() {}
}
