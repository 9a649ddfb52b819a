package alledex;

public final class R {
    private R() {
    }

    public static final class string {
        public static int alledex_free = 2132027277;
        public static int alledex_how_to_get_there = 2132027278;
        public static int alledex_how_to_get_tip1 = 2132027279;
        public static int alledex_how_to_get_tip2 = 2132027280;
        public static int alledex_how_to_get_tip3 = 2132027281;
        public static int alledex_how_to_get_title = 2132027282;
        public static int alledex_working_hours = 2132027308;

        private string() {
        }
    }
}
