package app.calculator3;

/**
 * Layout resource ids; the layouts they name are where TorreTecIds views are expected to appear.
 */
public abstract class TorreTecLayouts {
    public static int torretec_address_with_suggestions_view = 2131558489;
    public static int torretec_comment_view = 2131558490;
    public static int torretec_fmt_transfer_sender_recipient = 2131558491;
    public static int torretec_item_suggestion = 2131558492;
    public static int torretec_layout_suggestions = 2131558493;
    public static int torretec_name_view = 2131558494;
    public static int torretec_outdated_layout_suggestion = 2131558495;
    public static int torretec_passport_linear_view = 2131558496;
    public static int torretec_passport_view = 2131558497;
    public static int torretec_phone_view = 2131558498;
}
