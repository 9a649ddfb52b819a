/*
 * Holds one animation segment: a start and end value, the frame span they cover and optional
 * easing, either one shared interpolator or separate x and y ones. With a composition present, the
 * frame span is turned into a progress range, computed on first request and kept in the linear
 * progress fields; without one the range is fixed at 0 to 1. The single-value and KeyframeValue
 * constructors give a keyframe with no composition, frames at the float extremes and no
 * interpolators.
 */
package lottie.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

import lottie.model.KeyframeValue;

public class Keyframe {
   /**
    * Null in the last two constructors, which makes both progress getters return their fixed 0 and
    * 1.
    */
   public final LottieComposition composition;
   public float cachedEndFrame;
   public int cachedEndColor;
   public float cachedStartFrame;
   public int cachedStartColor;
   public PointF cpIn;
   public PointF cpOut;
   public Object endValue;
   /**
    * Null in the third constructor, and a null end frame makes getEndProgress report 1; like
    * endValue it is not final, so it can change after construction.
    */
   public Float endFrame;
   /**
    * Float.MIN_VALUE means not yet computed; each getter replaces it on its first call.
    */
   public float linearEndProgress;
   public float linearStartProgress;
   public final Interpolator interpolator;
   public final Interpolator xInterpolator;
   public final Interpolator yInterpolator;
   public final Object startValue;
   public final float startFrame;

   public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
      this.cachedStartFrame = -3987645.8F;
      this.cachedEndFrame = -3987645.8F;
      this.cachedStartColor = 784923401;
      this.cachedEndColor = 784923401;
      this.linearStartProgress = Float.MIN_VALUE;
      this.linearEndProgress = Float.MIN_VALUE;
      this.cpOut = null;
      this.cpIn = null;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
      this.cachedStartFrame = -3987645.8F;
      this.cachedEndFrame = -3987645.8F;
      this.cachedStartColor = 784923401;
      this.cachedEndColor = 784923401;
      this.linearStartProgress = Float.MIN_VALUE;
      this.linearEndProgress = Float.MIN_VALUE;
      this.cpOut = null;
      this.cpIn = null;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * Leaves the shared interpolator and the end frame null, so only the x and y interpolators can
    * drive easing.
    */
   public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
      this.cachedStartFrame = -3987645.8F;
      this.cachedEndFrame = -3987645.8F;
      this.cachedStartColor = 784923401;
      this.cachedEndColor = 784923401;
      this.linearStartProgress = Float.MIN_VALUE;
      this.linearEndProgress = Float.MIN_VALUE;
      this.cpOut = null;
      this.cpIn = null;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = null;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = null;
   }

   /**
    * Builds a constant keyframe: the same object serves as start and end value.
    */
   public Keyframe(Object value) {
      this.cachedStartFrame = -3987645.8F;
      this.cachedEndFrame = -3987645.8F;
      this.cachedStartColor = 784923401;
      this.cachedEndColor = 784923401;
      this.linearStartProgress = Float.MIN_VALUE;
      this.linearEndProgress = Float.MIN_VALUE;
      this.cpOut = null;
      this.cpIn = null;
      this.composition = null;
      this.startValue = value;
      this.endValue = value;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
      this.cachedStartFrame = -3987645.8F;
      this.cachedEndFrame = -3987645.8F;
      this.cachedStartColor = 784923401;
      this.cachedEndColor = 784923401;
      this.linearStartProgress = Float.MIN_VALUE;
      this.linearEndProgress = Float.MIN_VALUE;
      this.cpOut = null;
      this.cpIn = null;
      this.composition = null;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   public final float getEndProgress() {
      LottieComposition composition = this.composition;
      if (composition == null) {
         return 1.0F;
      } else {
         if (this.linearEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
               this.linearEndProgress = 1.0F;
            } else {
               // Adds the frame span, scaled by m minus l, to the start progress, computing in
               // double. Example: with l at 0 and m at 60, startFrame 30 and endFrame 45 give 0.5
               // + 15/60 = 0.75.
               this.linearEndProgress = (float) (this.getStartProgress() + (double) (this.endFrame - this.startFrame) / (composition.m - composition.l));
            }
         }

         return this.linearEndProgress;
      }
   }

   public final float getStartProgress() {
      LottieComposition composition = this.composition;
      if (composition == null) {
         return 0.0F;
      } else {
         if (this.linearStartProgress == Float.MIN_VALUE) {
            // Maps startFrame into the range between l and m; with l at 0 and m at 60, startFrame
            // 30 gives 0.5. This is float division, so equal m and l give an infinite or NaN value
            // instead of an exception.
            this.linearStartProgress = (this.startFrame - composition.l) / (composition.m - composition.l);
         }

         return this.linearStartProgress;
      }
   }

   /**
    * True only when all three interpolators are null, which keyframes from the single-value and
    * KeyframeValue constructors always satisfy.
    */
   public final boolean hasNoInterpolators() {
      boolean noInterpolators;
      if (this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null) {
         noInterpolators = true;
      } else {
         noInterpolators = false;
      }

      return noInterpolators;
   }

   /**
    * Prints values, frames and the shared interpolator only; the x and y interpolators and the
    * progress caches are left out.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Keyframe{startValue=");
      builder.append(this.startValue);
      builder.append(", endValue=");
      builder.append(this.endValue);
      builder.append(", startFrame=");
      builder.append(this.startFrame);
      builder.append(", endFrame=");
      builder.append(this.endFrame);
      builder.append(", interpolator=");
      builder.append(this.interpolator);
      builder.append('}');
      return builder.toString();
   }
}
