/*
 * Holds one shared registry whose settings keep the client's flags in a concurrent map, so threads
 * can read and change flags; response metrics start enabled.
 */
package app.client;

import app.ads.Flags;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientRegistry {
  public static final ClientRegistry instance = new ClientRegistry();

  public final Settings settings = new Settings();

  /** The client's flags by name, each on by default. */
  public static final class Settings {
    public final Map<String, Object> flags = new ConcurrentHashMap<>();

    Settings() {
      flags.put(Flags.responseMetricsEnabled, true);
    }
  }
}
