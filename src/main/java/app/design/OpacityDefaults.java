/*
 * Holds one float, 1.0, set in a static initializer at class load.
 */
package app.design;

public abstract class OpacityDefaults {
   public static final float fullOpacity;

   static {
      fullOpacity = (float)1.0;
   }
}
