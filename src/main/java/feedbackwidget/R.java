package feedbackwidget;

public final class R {
    private R() {
    }

    public static final class string {
        public static int feedback_two_way_banner_negative_choice = 2132021970;
        public static int feedback_two_way_banner_positive_choice = 2132021971;

        private string() {
        }
    }
}
