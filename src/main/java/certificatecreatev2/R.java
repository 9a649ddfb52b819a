package certificatecreatev2;

public final class R {
    private R() {
    }

    public static final class array {
        public static int certificatecreatev2_months = 2130903063;

        private array() {
        }
    }

    public static final class string {
        public static int certificatecreatev2_one_date = 2132020843;
        public static int certificatecreatev2_selected_range = 2132020861;

        private string() {
        }
    }
}
