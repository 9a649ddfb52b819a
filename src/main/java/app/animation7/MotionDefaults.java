/*
 * Shares one cubic Bézier easing curve with control points (0.1, 0.1) and (0, 1).
 */
package app.animation7;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class MotionDefaults {
   public static final CubicBezierEasing standardEasing;

   static {
      standardEasing = new CubicBezierEasing(0.1F, 0.1F, 0.0F, 1.0F);
   }
}
