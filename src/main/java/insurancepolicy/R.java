package insurancepolicy;

public final class R {
    private R() {
    }

    public static final class string {
        public static int insurancepolicy_error_btn = 2132022112;
        public static int insurancepolicy_error_subtitle = 2132022113;

        private string() {
        }
    }
}
