package authsettingsres;

public final class R {
    private R() {
    }

    public static final class string {
        public static int authsettings_change_password_dont_match_error_message = 2132018273;

        private string() {
        }
    }
}
