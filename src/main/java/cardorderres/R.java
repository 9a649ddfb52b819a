package cardorderres;

public final class R {
    private R() {
    }

    public static final class string {
        public static int cardorder_address_step_button_card_order = 2132020122;
        public static int cardorder_address_step_input_hint = 2132020123;
        public static int cardorder_address_step_prediction_register_address = 2132020124;

        private string() {
        }
    }
}
