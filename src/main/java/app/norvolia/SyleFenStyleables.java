/*
 * Attribute-id arrays for custom views, each followed by int indices into that array; an array
 * handed to obtainStyledAttributes yields a TypedArray whose slot i holds attribute i.
 */
package app.norvolia;

public abstract class SyleFenStyleables {
    /**
     * Slot 0 is a framework attribute and the rest are app attribute ids; for example,
     * SyleFenDynamicView_color3 = 4 reads 2130969007.
     */
    public static int[] SyleFenDynamicView = {
            android.R.attr.enabled, //0
            2130968664,
            2130969005,
            2130969006,
            2130969007,
            2130969008,
            2130969009,
            2130970054 //7
    };
    public static int SyleFenDynamicView_android_enabled = 0;
    public static int SyleFenDynamicView_backgroundColor = 1;
    /**
     * The same attribute can have different indices in different arrays. 2130969005 is index 2
     * here but index 1 in SyleFenLineView.
     */
    public static int SyleFenDynamicView_color1 = 2;
    public static int SyleFenDynamicView_color2 = 3;
    public static int SyleFenDynamicView_color3 = 4;
    public static int SyleFenDynamicView_color4 = 5;
    public static int SyleFenDynamicView_color5 = 6;
    public static int SyleFenDynamicView_selectedColor = 7;

    public static int[] SyleFenLineView = {
            android.R.attr.orientation, //0
            2130969005,
            2130969006
    };
    /**
     * Each index must equal its attribute's position in the array above; reordering one without
     * the other makes a read return a different attribute's value.
     */
    public static int SyleFenLineView_android_orientation = 0;
    public static int SyleFenLineView_color1 = 1;
    public static int SyleFenLineView_color2 = 2;

    public static int[] SyleFenPointView = {
            2130969004
    };
    public static int SyleFenPointView_color = 0;

    public static int[] SyleFenShadowLayout = {
            2130969871,
            2130970072
    };
    public static int SyleFenShadowLayout_numColor = 0;
    public static int SyleFenShadowLayout_shadowColor = 1;
}
