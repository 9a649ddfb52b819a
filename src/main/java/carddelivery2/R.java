package carddelivery2;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int card_delivery_act = 2131558693;

        private layout() {
        }
    }

    public static final class string {
        public static int card_delivery_v2_error = 2132019670;

        private string() {
        }
    }
}
