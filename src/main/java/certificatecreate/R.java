package certificatecreate;

public final class R {
    private R() {
    }

    public static final class array {
        public static int certificatecreatev2_months = 2130903063;

        private array() {
        }
    }

    public static final class layout {
        public static int certificate_create_container = 2131558733;
        public static int certificatecreate_list_values_fmt = 2131558736;

        private layout() {
        }
    }

    public static final class string {
        public static int certificatecreatev2_done = 2132020825;
        public static int certificatecreatev2_select_several_accounts = 2132020860;
        public static int certificatecreatev2_year = 2132020899;

        private string() {
        }
    }
}
