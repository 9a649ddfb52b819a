/*
 * Keeps string resource ids as public static int fields in one table, which callers read when they
 * look up the feature's texts.
 */
package app.welvitro;

/**
 * string resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class TordeFenWelviTroStrings {
    /**
     * The values rise by exactly one per field, in alphabetical order of the names, starting here
     * at 2132075566; that is one past PrideNoStrings' last id, 2132075565, so the two tables
     * together fill one unbroken range.
     */
    public static int securebankmoneyblock_bank_phone = 2132075566;
    public static int securebankmoneyblock_block_hard_bullet_one_card_blocked = 2132075567;
    public static int securebankmoneyblock_block_hard_bullet_several_cards_blocked = 2132075568;
    public static int securebankmoneyblock_main_item_subtitle = 2132075569;
    public static int securebankmoneyblock_main_item_title = 2132075570;
    public static int securebankmoneyblock_money_block_activation_blocked_notification_text = 2132075571;
    public static int securebankmoneyblock_money_block_activation_screen_title = 2132075572;
    public static int securebankmoneyblock_money_block_error_screen_btn = 2132075573;
    public static int securebankmoneyblock_money_block_reasons_screen_no_reason_checked_notification = 2132075574;
    public static int securebankmoneyblock_money_block_reasons_screen_primary_btn_title = 2132075575;
    public static int securebankmoneyblock_money_block_reasons_screen_title = 2132075576;
    public static int securebankmoneyblock_money_block_screen_btn_go_to_main = 2132075577;
    public static int securebankmoneyblock_money_block_screen_btn_unblock = 2132075578;
    /**
     * A check at the middle: this is the fourteenth field, and 2132075566 + 13 = 2132075579.
     */
    public static int securebankmoneyblock_money_block_screen_bullet_reissue = 2132075579;
    public static int securebankmoneyblock_money_block_screen_bullet_unblock_any_moment = 2132075580;
    public static int securebankmoneyblock_money_block_screen_title = 2132075581;
    public static int securebankmoneyblock_money_block_transactions_empty_notification = 2132075582;
    public static int securebankmoneyblock_money_blocked_banner_button_title = 2132075583;
    public static int securebankmoneyblock_money_blocked_banner_hard_text = 2132075584;
    public static int securebankmoneyblock_money_blocked_banner_hard_title = 2132075585;
    public static int securebankmoneyblock_money_blocked_banner_text = 2132075586;
    public static int securebankmoneyblock_money_blocked_banner_title = 2132075587;
    public static int securebankmoneyblock_money_unblock_success_text = 2132075588;
    public static int securebankmoneyblock_ok_btn = 2132075589;
    public static int securebankmoneyblock_try_later = 2132075590;
    public static int securebankmoneyblock_unblock_hard_bottom_btn_call_by_phone = 2132075591;
    /**
     * This is the last of 27 fields: 2132075566 + 26 = 2132075592, so no value repeats or is
     * skipped.
     */
    public static int securebankmoneyblock_unblock_hard_bottom_btn_call_in_app = 2132075592;
}
