/*
 * Six consecutive integer identifiers, 2131231179 through 2131231184, in name order, held in
 * static fields that are not final.
 */
package melrinex.ui;

public abstract class DiscountsDrawableIds {
    public static int melrinex_banner_placeholder = 2131231179;
    public static int melrinex_bg_button_gradient = 2131231180;
    public static int melrinex_bg_round_white = 2131231181;
    public static int melrinex_miles_image = 2131231182;
    public static int melrinex_offer_small_icon_placeholder = 2131231183;
    public static int melrinex_small_pic_logo_circle = 2131231184;
}
