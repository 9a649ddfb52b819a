package authsettings;

public final class R {
    private R() {
    }

    public static final class string {
        public static int authsettings_wrong_password = 2132018316;

        private string() {
        }
    }
}
