package cytelix;

public final class R {
    private R() {
    }

    public static final class string {
        public static int trust_hand_amount_to_confirm_button_next = 2132028084;
        public static int trust_hand_amount_to_confirm_input_hint = 2132028104;
        public static int trust_hand_cancel_protection_error_message = 2132028125;
        public static int trust_hand_default_error_subtitle = 2132028176;
        public static int trust_hand_default_error_title_short = 2132028178;
        public static int trust_hand_defender_request_confirm_button = 2132028181;
        public static int trust_hand_error_title = 2132028192;
        public static int trust_hand_request_to = 2132028214;
        public static int trust_hand_success_screen_update_agreement = 2132028260;
        public static int trust_hand_transaction_confirm_button_confirm = 2132028284;
        public static int trust_hand_transaction_confirm_call = 2132028285;

        private string() {
        }
    }
}
