/*
 * Value object for a spinner's size and stroke width; getDiameter and getSize both return size.
 * equals compares both floats through FloatUtils.areEqual, and hashCode weights size by 31 before
 * adding strokeWidth. For example, SpinnerDefaults.SMALL equals any new instance built with 16 and
 * 2.
 */
package app.spinner;

import app.swipe.math.FloatUtils;
import app.util.CommonUtils2;

import ru.telvoro.alrazo.compose.widget.spinner.ViennaSpinnerDimensions;

public final class DefaultSpinnerDimensions implements ViennaSpinnerDimensions {
   public final float size;
   public final float strokeWidth;

   public DefaultSpinnerDimensions(float size, float strokeWidth) {
      this.size = size;
      this.strokeWidth = strokeWidth;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once. Anything else must be a DefaultSpinnerDimensions
      // whose two values both match.
      if (this != other) {
         boolean equal;
         if (other instanceof DefaultSpinnerDimensions) {
            DefaultSpinnerDimensions dimensions = (DefaultSpinnerDimensions)other;
            if (FloatUtils.areEqual(this.size, dimensions.size) && FloatUtils.areEqual(this.strokeWidth, dimensions.strokeWidth)) {
               equal = true;
               return equal;
            }
         }

         equal = false;
         return equal;
      } else {
         return true;
      }
   }

   @Override
   public final float getDiameter() {
      return this.size;
   }

   @Override
   public final float getSize() {
      return this.size;
   }

   @Override
   public final float getStrokeWidth() {
      return this.strokeWidth;
   }

   @Override
   public final int hashCode() {
      // Because only size is weighted by 31, (16, 2) and (2, 16) hash differently.
      return Float.hashCode(this.strokeWidth) + Float.hashCode(this.size) * 31;
   }

   @Override
   public final String toString() {
      return CommonUtils2.concatFive("DefaultViennaSpinnerDimensions(size=", FloatUtils.format(this.size), ", strokeWidth=", FloatUtils.format(this.strokeWidth), ")");
   }
}
