package authentication;

public final class R {
    private R() {
    }

    public static final class string {
        public static int authentication_otp_button_open_email_title = 2132018156;
        public static int authentication_otp_button_resend_title = 2132018157;
        public static int authentication_otp_wrong_otp_error_message = 2132018163;
        public static int authentication_pan_input_forgot_pan_button_title = 2132018165;
        public static int authentication_pan_input_proceed_button_title = 2132018168;
        public static int authentication_pan_input_title = 2132018169;
        public static int authentication_password_already_client_description = 2132018170;
        public static int authentication_password_forget_pass_button_title = 2132018174;
        public static int authentication_password_proceed_button_title = 2132018177;
        public static int authentication_password_standard_subtitle = 2132018178;
        public static int authentication_secret_word_forgot_button_title = 2132018191;
        public static int authentication_secret_word_proceed_button_title = 2132018193;
        public static int authentication_secret_word_subtitle = 2132018194;
        public static int authentication_secret_word_title = 2132018195;
        public static int authentication_set_password_skip_button_title = 2132018211;

        private string() {
        }
    }
}
