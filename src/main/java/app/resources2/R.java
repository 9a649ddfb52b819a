package app.resources2;

/**
 * Resource ids read by this package's callers. An id that another id table already holds keeps that
 * value; the others are new and unique.
 */
public final class R {
    private R() {}

    public static final class color {
        public static int vienna_text_and_icons_primary = 2131101097;
        public static int vienna_text_and_icons_secondary = 2131101098;

        private color() {}
    }

    public static final class dimen {
        public static int attach_file_margin = 2131165279;

        private dimen() {}
    }

    public static final class drawable {
        public static int icv_sent_simple = 2131231565;
        public static int icv_sent_simple_gray = 2131231566;
        public static int ui_v2_bg_rounded_8 = 2131232049;
        public static int ui_v2_bg_rounded_8_top_primary = 2131232052;

        private drawable() {}
    }

    public static final class id {
        public static int attachmentsContainer = 2131361998;
        public static int contentLayout = 2131362405;
        public static int headerLayout = 2131362875;
        public static int icon = 2131362920;
        public static int sender = 2131363970;
        public static int text = 2131364265;
        public static int time = 2131364290;

        private id() {}
    }

    public static final class layout {
        public static int item_conversation_message_header = 2131558835;
        public static int item_conversation_message_info = 2131558836;
        public static int item_conversation_message_text_simple = 2131558837;
        public static int item_conversation_message_text_with_attachments = 2131558838;

        private layout() {}
    }

    public static final class string {
        public static int sender_bank = 2132026983;
        public static int sender_client = 2132026984;

        private string() {}
    }
}
