package accountdetails;

public final class R {
    private R() {
    }

    public static final class string {
        public static int account_details_v2_cashback_banner_error_message = 2132017364;
        public static int account_details_v2_miles_title = 2132017375;

        private string() {
        }
    }
}
