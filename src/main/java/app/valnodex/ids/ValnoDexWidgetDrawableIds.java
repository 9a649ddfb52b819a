/*
 * Holds the integer resource identifier of one widget drawable as a mutable static.
 */
package app.valnodex.ids;

public abstract class ValnoDexWidgetDrawableIds {
   public static int transferbyphonewidget_icv_vienna_clear_16_color_with_black_cross = 2131231956;
}
