/*
 * Holds int constants as public static fields that code reads by name. None is final, so the
 * values are read at run time and cannot serve as switch case labels. The class is abstract with
 * only static members, so it is never instantiated directly.
 */
package sybeza.resources;

/**
 * Eleven consecutive values, 2131231724 to 2131231734, in name order. sybeza_bg_ripple_8 and
 * sybeza_ui_bg_ripple_8 are different ids.
 */
public abstract class SybeZaDrawables {
    public static int sybeza_bg_cornered_grey_light = 2131231724;
    public static int sybeza_bg_ripple_8 = 2131231725;
    public static int sybeza_check_mark = 2131231726;
    public static int sybeza_invitation_to_deal_screen_offlce_img = 2131231727;
    public static int sybeza_invitation_to_deal_screen_remote_img = 2131231728;
    public static int sybeza_passport_scanner_main_page_frame = 2131231729;
    public static int sybeza_pledge_approved_screen_img = 2131231730;
    public static int sybeza_preparing_deal_screen_img = 2131231731;
    public static int sybeza_secured_loan_screen_img = 2131231732;
    public static int sybeza_ui_bg_cornered_top_24 = 2131231733;
    public static int sybeza_ui_bg_ripple_8 = 2131231734;
}
