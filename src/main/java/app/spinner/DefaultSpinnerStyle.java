/*
 * Value object wrapping a color packed in a long. Two styles are equal only when their longs match
 * exactly. The hash and the text form both come from that long, through Long.hashCode and
 * ColorValue.format.
 */
package app.spinner;

import app.graphics.ColorValue;
import app.util.CommonUtils2;

import ru.telvoro.alrazo.compose.widget.spinner.ViennaSpinnerStyle;

public final class DefaultSpinnerStyle implements ViennaSpinnerStyle {
   public final long color;

   public DefaultSpinnerStyle(long color) {
      this.color = color;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Null and objects of other types fail the instanceof check and compare unequal.
      if (other instanceof DefaultSpinnerStyle) {
         long otherColor = ((DefaultSpinnerStyle)other).color;
         equal = this.color == otherColor;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final long getColor() {
      return this.color;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.color);
   }

   @Override
   public final String toString() {
      return CommonUtils2.concatThree("DefaultViennaSpinnerStyle(color=", ColorValue.format(this.color), ")");
   }
}
