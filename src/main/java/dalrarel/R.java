package dalrarel;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int dalrarel_recycler_padding_bottom_status_bar = 2131165287;
        public static int dalrarel_search_padding_bottom = 2131165288;
        public static int dalrarel_search_padding_horizontal = 2131165289;
        public static int dalrarel_search_padding_status_bar = 2131165290;
        public static int dalrarel_search_padding_without_status_bar = 2131165291;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int dalrarel_bg_rectangle = 2131231053;
        public static int dalrarel_bg_ro_header_quotes_list = 2131231054;

        private drawable() {
        }
    }

    public static final class id {
        public static int quotesGroupTitleTextView = 2131363745;
        public static int rootFrameLayout = 2131363853;

        private id() {
        }
    }

    public static final class layout {
        public static int dalrarel_act_full_screen_chart = 2131558615;
        public static int dalrarel_fmt_full_screen_chart = 2131558618;
        public static int dalrarel_hint_dialog_fmt = 2131558619;
        public static int dalrarel_quotes_fmt = 2131558645;
        public static int dalrarel_quotes_group_title_item = 2131558646;

        private layout() {
        }
    }

    public static final class string {
        public static int dalrarel_quotes_fav_stub_subtitle = 2132019227;
        public static int dalrarel_quotes_fav_stub_title = 2132019228;
        public static int dalrarel_quotes_stub_subtitle = 2132019237;

        private string() {
        }
    }
}
