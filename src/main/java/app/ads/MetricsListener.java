/*
 * Copies response metrics into the host AdManager's shared MetricsState while the
 * responseMetricsEnabled flag is set. Successful events write both the label and the value, each
 * under its own lock; errors can update only the label, and only when the message fully matches
 * AdManager.messagePattern.
 */
package app.ads;

import app.client.ClientRegistry;
import java.util.regex.Matcher;

public final class MetricsListener implements ResultCallback {
  public final AdManager host;

  public MetricsListener(AdManager host) {
    this.host = host;
  }

  @Override
  public void handleEvent(Object input) {
    // Assumes the input is an EventPayload; any other type fails this cast.
    EventPayload noticePayload = (EventPayload) input;
    if ((Boolean) ClientRegistry.instance.settings.flags.get(Flags.responseMetricsEnabled)) {
      MetricsState labelState = host.metricsState;
      int eventLabel = noticePayload.response.metrics.eventLabel;
      synchronized (labelState.eventLabelLock) {
        labelState.eventLabel = eventLabel;
      }
      MetricsState valueState = host.metricsState;
      long eventValue = noticePayload.response.metrics.eventValue;
      synchronized (valueState.eventValueLock) {
        valueState.eventValue = eventValue;
      }
    }
  }

  @Override
  public void handleError(Throwable error) {
    if ((Boolean) ClientRegistry.instance.settings.flags.get(Flags.responseMetricsEnabled)) {
      // The label is taken from the error message when it matches the pattern.
      Matcher matcher = AdManager.messagePattern.matcher(String.valueOf(error.getMessage()));
      // If the message does not match, the stored label keeps its previous value.
      if (matcher.matches()) {
        MetricsState labelState = host.metricsState;
        int eventLabel = Integer.parseInt(matcher.group(1));
        synchronized (labelState.eventLabelLock) {
          labelState.eventLabel = eventLabel;
        }
      }
    }
  }
}
