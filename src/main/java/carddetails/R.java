package carddetails;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int view_circle_available_money = 2131233011;
        public static int view_circle_overspending_money = 2131233013;

        private drawable() {
        }
    }

    public static final class id {
        public static int fragment_container = 2131362818;

        private id() {
        }
    }

    public static final class string {
        public static int card_available_funds = 2132019609;
        public static int card_overspending = 2132019817;

        private string() {
        }
    }
}
