package app.ads;

/** An ad response event. */
public final class EventPayload {
  public Response response;

  public static final class Response {
    public Metrics metrics;
  }

  /** The metrics of an ad response. */
  public static final class Metrics {
    public int eventLabel;
    public long eventValue;
  }
}
