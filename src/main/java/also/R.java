package also;

public final class R {
    private R() {
    }

    public static final class string {
        public static int also_v2_about_app = 2132017891;
        public static int also_v2_privacy = 2132017893;
        public static int also_v2_tariffs_and_terms = 2132017895;
        public static int also_v2_toolbar_title = 2132017896;
        public static int also_v2_update_button = 2132017897;

        private string() {
        }
    }
}
