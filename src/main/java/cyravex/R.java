package cyravex;

public final class R {
    private R() {
    }

    public static final class string {
        public static int cyravex_error_btn = 2132022099;
        public static int cyravex_error_subtitle = 2132022100;
        public static int cyravex_insurance_policies = 2132022101;
        public static int cyravex_open_policy = 2132022102;

        private string() {
        }
    }
}
