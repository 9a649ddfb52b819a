/*
 * Builds eight rounded shapes through RoundedShapes.rounded, for sizes 48, 28, 32, 4, 16, 20, 12
 * and 8, plus a zero CornerSizeValue, all once at class load. Each size is a float local that
 * feeds both its shape and a CornerSizeValue.
 */
package app.design;

import shape.CornerSizeValue;
import shape.RoundedShape;
import shape.RoundedShapes;

public abstract class IconSizeTokens {
   public static final RoundedShape size48;
   public static final RoundedShape size28;
   public static final RoundedShape size32;
   public static final RoundedShape size4;
   public static final RoundedShape size16;
   public static final RoundedShape size20;
   public static final RoundedShape size12;
   public static final RoundedShape size8;
   public static final CornerSizeValue zero;

   static {
      float dp48 = (float)48.0;
      size48 = RoundedShapes.rounded(dp48);
      float dp28 = (float)28.0;
      size28 = RoundedShapes.rounded(dp28);
      float dp32 = (float)32.0;
      size32 = RoundedShapes.rounded(dp32);
      // dp0 gets no rounded shape; it is used only for the zero corner size.
      float dp0 = (float)0.0;
      float dp4 = (float)4.0;
      size4 = RoundedShapes.rounded(dp4);
      float dp16 = (float)16.0;
      size16 = RoundedShapes.rounded(dp16);
      float dp20 = (float)20.0;
      size20 = RoundedShapes.rounded(dp20);
      float dp12 = (float)12.0;
      size12 = RoundedShapes.rounded(dp12);
      float dp8 = (float)8.0;
      size8 = RoundedShapes.rounded(dp8);
      new CornerSizeValue(dp48);
      new CornerSizeValue(dp28);
      new CornerSizeValue(dp32);
      new CornerSizeValue(dp4);
      new CornerSizeValue(dp16);
      new CornerSizeValue(dp20);
      new CornerSizeValue(dp12);
      // Of the corner sizes built in this block, this zero one is the only one stored in a field.
      zero = new CornerSizeValue(dp0);
      new CornerSizeValue(dp8);
   }
}
