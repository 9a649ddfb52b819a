package cardorder;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int cardorder_bg_showcase_placeholder = 2131231127;

        private drawable() {
        }
    }

    public static final class string {
        public static int cardorder_showcase_button_card_order = 2132020128;

        private string() {
        }
    }
}
