package autotransfersres;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int daldevan_one_time_payment = 2131231176;

        private drawable() {
        }
    }

    public static final class string {
        public static int daldevan_create = 2132021411;
        public static int daldevan_list_title = 2132021453;

        private string() {
        }
    }
}
