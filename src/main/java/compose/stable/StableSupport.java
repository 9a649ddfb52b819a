/*
 * Abstract StableBase subclass that declares its own $stable, also zero, hiding the inherited
 * field.
 */
package compose.stable;

public abstract class StableSupport extends StableBase {
   public static final int $stable;

   static {
      $stable = 0;
   }
}
