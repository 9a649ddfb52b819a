/*
 * Fixes style constants at class load: a top-corner shape role, a label colour role, two float
 * sizes and a stroke width.
 */
package app.design;

public abstract class ChipTokens {

   public static final ShapeRole cornerExtraLargeTopShape;
   public static final ColorRole labelTextColor;
   public static final float size4Dp;
   public static final float size32Dp;
   public static final float strokeWidth;

   static {
      ColorRole containerColor = ColorRole.SurfaceContainerLow;
      cornerExtraLargeTopShape = ShapeRole.CornerExtraLargeTop;
      labelTextColor = ColorRole.OnSurfaceVariant;
      size4Dp = (float)4.0;
      size32Dp = (float)32.0;
      // Reading OpacityDefaults here initialises that class first, so strokeWidth gets its value
      // of 1.0.
      strokeWidth = OpacityDefaults.fullOpacity;
   }
}
