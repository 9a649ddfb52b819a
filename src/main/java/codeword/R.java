package codeword;

public final class R {
    private R() {
    }

    public static final class string {
        public static int codeword_screen_notification_change_error = 2132021014;

        private string() {
        }
    }
}
