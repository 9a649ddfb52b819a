package brimemex;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int brimemex_fmt = 2131558712;

        private layout() {
        }
    }

    public static final class string {
        public static int brimemex_account_arrested_chat_message = 2132020433;
        public static int brimemex_error_title = 2132020474;
        public static int brimemex_history_tab_title = 2132020477;
        public static int brimemex_info_settings_tab_title = 2132020480;
        public static int brimemex_min_payment_done_title = 2132020486;
        public static int brimemex_transfer_try_again = 2132020518;

        private string() {
        }
    }
}
