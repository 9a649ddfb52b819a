/*
 * Keeps the paints, a path and three colours derived from one base colour for drawing shadows.
 * setBaseColor passes that colour with alpha 68, 20 and 0 and paints startPaint with the first.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import app.color2.ColorUtils;

public final class ShadowDrawer {
   public static final float[] ambientStops;
   public static final int[] keyColors;
   public static final float[] keyStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
   public static final int[] ambientColors;
   public int ambientColorValue;
   public final Paint borderPaint;
   public final Paint clearPaint = new Paint();
   public int keyColorValue;
   public final Path path = new Path();
   public int spotColorValue;
   public final Paint startPaint = new Paint();
   public final Paint shadowPaint;

   static {
      keyColors = new int[4];
      ambientColors = new int[3];
      ambientStops = new float[]{0.0F, 0.5F, 1.0F};
   }

   public ShadowDrawer() {
      // This runs before shadowPaint and borderPaint are assigned, which works because
      // setBaseColor touches only the colour fields and startPaint, which its field initializer
      // has already created.
      this.setBaseColor(-16777216);
      this.clearPaint.setColor(0);
      this.shadowPaint = new Paint(4);
      this.shadowPaint.setStyle(Paint.Style.FILL);
      // The copy is made after FILL is set, so it shares that style.
      this.borderPaint = new Paint(this.shadowPaint);
   }

   public final void setBaseColor(int color) {
      this.ambientColorValue = ColorUtils.setAlphaComponent(color, 68);
      this.keyColorValue = ColorUtils.setAlphaComponent(color, 20);
      this.spotColorValue = ColorUtils.setAlphaComponent(color, 0);
      this.startPaint.setColor(this.ambientColorValue);
   }
}
