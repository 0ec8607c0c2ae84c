package app.ads;

/** Told of each ad response event and error. */
public interface ResultCallback {
  void handleEvent(Object input);

  void handleError(Throwable error);
}
