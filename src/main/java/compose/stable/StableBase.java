/*
 * Declares a public $stable constant, set to zero in a static initializer.
 */
package compose.stable;

public abstract class StableBase {
   public static final int $stable;

   static {
      $stable = 0;
   }
}
