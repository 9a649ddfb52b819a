package app.welvitro;

/**
 * String resource ids of this feature. Not final, so callers read the current value; each id is
 * unique in the app.
 */
public abstract class TordeFenWelviTroStrings {
    public static int securebankmoneyblock_bank_phone = 2132047828;
    public static int securebankmoneyblock_block_hard_bullet_one_card_blocked = 2132047829;
    public static int securebankmoneyblock_block_hard_bullet_several_cards_blocked = 2132047830;
    public static int securebankmoneyblock_main_item_subtitle = 2132047831;
    public static int securebankmoneyblock_main_item_title = 2132047832;
    public static int securebankmoneyblock_money_block_activation_blocked_notification_text = 2132047833;
    public static int securebankmoneyblock_money_block_activation_screen_title = 2132047834;
    public static int securebankmoneyblock_money_block_error_screen_btn = 2132047835;
    public static int securebankmoneyblock_money_block_reasons_screen_no_reason_checked_notification = 2132047836;
    public static int securebankmoneyblock_money_block_reasons_screen_primary_btn_title = 2132047837;
    public static int securebankmoneyblock_money_block_reasons_screen_title = 2132047838;
    public static int securebankmoneyblock_money_block_screen_btn_go_to_main = 2132047839;
    public static int securebankmoneyblock_money_block_screen_btn_unblock = 2132047840;
    public static int securebankmoneyblock_money_block_screen_bullet_reissue = 2132047841;
    public static int securebankmoneyblock_money_block_screen_bullet_unblock_any_moment = 2132047842;
    public static int securebankmoneyblock_money_block_screen_title = 2132047843;
    public static int securebankmoneyblock_money_block_transactions_empty_notification = 2132047844;
    public static int securebankmoneyblock_money_blocked_banner_button_title = 2132047845;
    public static int securebankmoneyblock_money_blocked_banner_hard_text = 2132047846;
    public static int securebankmoneyblock_money_blocked_banner_hard_title = 2132047847;
    public static int securebankmoneyblock_money_blocked_banner_text = 2132047848;
    public static int securebankmoneyblock_money_blocked_banner_title = 2132047849;
    public static int securebankmoneyblock_money_unblock_success_text = 2132047850;
    public static int securebankmoneyblock_ok_btn = 2132047851;
    public static int securebankmoneyblock_try_later = 2132047852;
    public static int securebankmoneyblock_unblock_hard_bottom_btn_call_by_phone = 2132047853;
    public static int securebankmoneyblock_unblock_hard_bottom_btn_call_in_app = 2132047854;
}
