/*
 * Holds a mutable count that starts at zero, next to its owning StatusReporter.
 */
package norsavia.core;

public final class RefCounter {
   public final StatusReporter owner;
   public int count = 0;

   public RefCounter(StatusReporter owner) {
      this.owner = owner;
   }
}
