package brinezo;

public final class R {
    private R() {
    }

    public static final class string {
        public static int rcfundoperations_sign_button_next = 2132025959;
        public static int rcfundoperations_sign_empty_view_button_text = 2132025962;
        public static int rcfundoperations_sign_empty_view_subtitle = 2132025963;
        public static int rcfundoperations_sign_empty_view_title = 2132025964;
        public static int rcfundoperations_sign_title = 2132025965;
        public static int rcfundoperations_sign_wrong_data_call = 2132025966;
        public static int rcfundoperations_sign_wrong_data_chat = 2132025967;
        public static int rcfundoperations_sign_wrong_data_helper = 2132025968;
        public static int rcfundoperations_sign_wrong_data_return_later = 2132025969;
        public static int rcfundoperations_sign_wrong_data_write = 2132025970;
        public static int today = 2132027509;
        public static int yesterday = 2132028503;

        private string() {
        }
    }
}
