/*
 * Maps EldaLin text names to integer identifiers, one public static int per name, grouped by
 * prefix for buttons, the disable confirmation, feedback, files, points, the switch item and retry
 * messages. The fields are not final, so they are not compile-time constants: each read fetches
 * the current value, and any code can reassign one. The class is abstract and declares nothing
 * else, so it works only as a namespace.
 */
package app.eldalin;

public abstract class EldaLinStringRes {
    /**
     * From here to the last field the values rise by exactly one in declaration order, thirty-five
     * in all, and each is written out literally, so a new name needs a value that does not clash.
     */
    public static int eldalin_button_close = 0x7f142106;
    public static int eldalin_button_next = 0x7f142107;
    public static int eldalin_button_promotion_main_screen = 0x7f142108;
    public static int eldalin_button_retry = 0x7f142109;
    public static int eldalin_button_send = 0x7f14210a;
    public static int eldalin_comment_toolbar = 0x7f14210b;
    public static int eldalin_disable_confirm_button_cancel = 0x7f14210c;
    public static int eldalin_disable_confirm_button_confirm = 0x7f14210d;
    public static int eldalin_disable_confirm_description = 0x7f14210e;
    public static int eldalin_disable_confirm_title = 0x7f14210f;
    public static int eldalin_disable_promotion_error = 0x7f142110;
    public static int eldalin_enable_promotion_error = 0x7f142111;
    public static int eldalin_feedback_description = 0x7f142112;
    public static int eldalin_feedback_error = 0x7f142113;
    public static int eldalin_feedback_hint = 0x7f142114;
    public static int eldalin_feedback_item_description = 0x7f142115;
    public static int eldalin_feedback_item_title = 0x7f142116;
    public static int eldalin_feedback_title = 0x7f142117;
    public static int eldalin_files_add_file = 0x7f142118;
    public static int eldalin_files_add_file_error = 0x7f142119;
    public static int eldalin_files_add_files_error = 0x7f14211a;
    public static int eldalin_files_description = 0x7f14211b;
    public static int eldalin_files_title = 0x7f14211c;
    public static int eldalin_files_toolbar = 0x7f14211d;
    public static int eldalin_main_toolbar = 0x7f14211e;
    public static int eldalin_points_title = 0x7f14211f;
    public static int eldalin_points_toolbar = 0x7f142120;
    public static int eldalin_retry_description = 0x7f142121;
    public static int eldalin_send_feedback_error = 0x7f142122;
    public static int eldalin_success_description = 0x7f142123;
    public static int eldalin_switch_item_description = 0x7f142124;
    public static int eldalin_switch_item_hint_disabled = 0x7f142125;
    public static int eldalin_switch_item_hint_enabled = 0x7f142126;
    public static int eldalin_switch_item_title = 0x7f142127;
    public static int eldalin_toggle_retry_description = 0x7f142128;
}
