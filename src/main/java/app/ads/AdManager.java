package app.ads;

import java.util.regex.Pattern;

/** Holds the response metrics of the ads code. */
public final class AdManager {
  /** An error message carrying a label; group 1 is the label. */
  public static final Pattern messagePattern = Pattern.compile("Received error HTTP response code: (\\d+)");

  public final MetricsState metricsState = new MetricsState();
}
