package belbevik;

public final class R {
    private R() {
    }

    public static final class raw {
        public static int belbevik_ntb_auth = 2131230924;

        private raw() {
        }
    }

    public static final class string {
        public static int additional_card_registration_agreement_button_text = 2132017722;
        public static int additional_card_registration_agreement_error_text = 2132017723;
        public static int additional_card_registration_agreement_reload_text = 2132017724;
        public static int additional_card_registration_agreement_title = 2132017725;
        public static int additional_card_registration_order_female = 2132017756;
        public static int additional_card_registration_order_male = 2132017757;
        public static int additional_card_registration_ordered_card_description = 2132017758;
        public static int additional_card_registration_ordered_card_title = 2132017759;
        public static int additional_card_registration_ordered_cards_empty_text = 2132017761;
        public static int additional_card_registration_ordered_cards_error_reload = 2132017762;
        public static int additional_card_registration_ordered_cards_error_text = 2132017763;
        public static int additional_card_registration_ordered_cards_next_button_text = 2132017764;
        public static int additional_card_registration_ordered_cards_title = 2132017765;
        public static int belbevik_continue = 2132017790;
        public static int belbevik_refuse = 2132017797;

        private string() {
        }
    }
}
