package bottomnavbar;

public final class R {
    private R() {
    }

    public static final class id {
        public static int bottomNavBarCompose = 2131362092;
        public static int fullscreenContainer = 2131362834;

        private id() {
        }
    }

    public static final class layout {
        public static int bottomnavbar_activity = 2131558504;
        public static int bottomnavbar_fragment = 2131558505;

        private layout() {
        }
    }

    public static final class string {
        public static int bottomnavbar_home_back_pressed = 2132018692;

        private string() {
        }
    }
}
