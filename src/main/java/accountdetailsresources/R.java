package accountdetailsresources;

public final class R {
    private R() {
    }

    public static final class plurals {
        public static int account_details_v2_miles_plurals = 2131886080;

        private plurals() {
        }
    }

    public static final class string {
        public static int account_details_v2_arrest_widget_button_text = 2132017362;
        public static int account_details_v2_arrest_widget_text = 2132017363;
        public static int account_details_v2_commission_button_text = 2132017371;
        public static int account_details_v2_miles_banner_text = 2132017374;
        public static int account_details_v2_tariffs_and_limits_button_text = 2132017380;

        private string() {
        }
    }
}
