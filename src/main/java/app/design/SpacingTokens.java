/*
 * Holds one float size, 24.0, assigned in the static initializer at class load.
 */
package app.design;

public abstract class SpacingTokens {

   public static final float size24;

   static {
      ShapeRole cornerShape = ShapeRole.CornerExtraExtraLarge;
      size24 = (float)24.0;
   }
}
