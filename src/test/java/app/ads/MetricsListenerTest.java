/*
 * Checks that MetricsListener copies an event's label and value into its host's metricsState, and
 * that an error sets only the label, and only when its message is exactly the HTTP-code text. Also
 * checks that with the responseMetricsEnabled flag off, both calls do nothing.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import app.client.ClientRegistry;
import org.junit.After;
import org.junit.Test;

public class MetricsListenerTest {
  private final AdManager host = new AdManager();
  private final MetricsListener listener = new MetricsListener(host);

  private static EventPayload event(int label, long value) {
    EventPayload payload = new EventPayload();
    payload.response = new EventPayload.Response();
    payload.response.metrics = new EventPayload.Metrics();
    payload.response.metrics.eventLabel = label;
    payload.response.metrics.eventValue = value;
    return payload;
  }

  private void assertState(int label, long value) {
    assertEquals(label, host.metricsState.eventLabel);
    assertEquals(value, host.metricsState.eventValue);
  }

  /**
   * The flag lives in the shared ClientRegistry, so it is switched back on after every test.
   */
  @After
  public void flagBackOn() {
    ClientRegistry.instance.settings.flags.put(Flags.responseMetricsEnabled, true);
  }

  @Test
  public void eventsCopyAndOnlyWholeMatchingErrorsSetTheLabel() {
    listener.handleEvent(event(7, 42L));
    assertState(7, 42L);
    // Trailing text after the code, and a null message, both leave the label at 7.
    listener.handleError(new Exception("Received error HTTP response code: 503 twice"));
    listener.handleError(new Exception());
    assertState(7, 42L);
    listener.handleError(new Exception("Received error HTTP response code: 503"));
    assertState(503, 42L);
  }

  @Test
  public void flagOffChangesNothing() {
    ClientRegistry.instance.settings.flags.put(Flags.responseMetricsEnabled, false);
    listener.handleEvent(event(7, 42L));
    listener.handleError(new Exception("Received error HTTP response code: 503"));
    assertState(0, 0L);
  }
}
