package app.resources2;

/**
 * Holds non-final static int values named for layout entries, grouped by the prefixes ac_,
 * fmt_conversation_, item_ and view_attachment_. Inside each group the values are consecutive, and
 * the groups rise in declaration order.
 */
public abstract class LayoutRes {

    public static int ac_conversation = 2131558459;

    public static int ac_conversation_new = 2131558460;

    public static int ac_full_screen_image = 2131558461;

    public static int fmt_conversation_archive = 2131558806;

    public static int fmt_conversation_dialog_details = 2131558807;

    public static int fmt_conversation_dialog_list = 2131558808;

    public static int fmt_conversation_new_message = 2131558809;

    public static int fmt_conversation_reject_message = 2131558810;

    public static int fmt_conversation_section_select = 2131558811;

    public static int item_category = 2131558832;

    public static int item_category_dropdown = 2131558833;

    public static int item_conversation_dialog = 2131558834;

    public static int item_conversation_message_header = 2131558835;

    public static int item_conversation_message_info = 2131558836;

    public static int item_conversation_message_text_simple = 2131558837;

    public static int item_conversation_message_text_with_attachments = 2131558838;

    /**
     * The four view_attachment entries cover file and image variants, each with a plain and a
     * preview name.
     */
    public static int view_attachment_file = 2131559285;

    public static int view_attachment_image = 2131559286;

    public static int view_attachment_preview_file = 2131559287;

    public static int view_attachment_preview_image = 2131559288;
}
