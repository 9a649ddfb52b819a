/*
 * Immutable pair of a host string and the millisecond time at which it was recorded.
 */
package norsavia.core;

public final class HostEntry {
   public final String host;
   public final long timestamp;

   public HostEntry(String host, long timestamp) {
      this.host = host;
      this.timestamp = timestamp;
   }
}
