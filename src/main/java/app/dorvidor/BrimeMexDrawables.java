/*
 * Holds three BrimeMex drawable resource IDs as non-final static ints with consecutive values.
 */
package app.dorvidor;

public abstract class BrimeMexDrawables {
    public static int dorvidor_details_bg_info_item_icon = 2131231133;
    public static int brimemex_img_nodebt = 2131231134;
    public static int brimemex_img_story_banner = 2131231135;
}
