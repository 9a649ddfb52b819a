package address.resources;

public final class R {
    private R() {
    }

    public static final class string {
        public static int address_v2_map_screen_details_deposit_currency = 2132017822;
        public static int address_v2_map_screen_details_deposit_currency_subtitle_partners = 2132017823;
        public static int address_v2_map_screen_details_deposit_currency_title_partners = 2132017824;
        public static int address_v2_map_screen_details_max_amount_subtitle_per_day = 2132017829;
        public static int address_v2_map_screen_details_max_amount_subtitle_per_month = 2132017830;
        public static int address_v2_map_screen_details_max_amount_subtitle_per_operation = 2132017831;
        public static int address_v2_map_screen_details_max_banknotes_per_operation_subtitle = 2132017834;
        public static int address_v2_map_screen_details_max_banknotes_per_operation_title = 2132017835;
        public static int address_v2_map_screen_details_withdraw_amount_subtitle = 2132017845;
        public static int address_v2_map_screen_details_withdraw_currency_denominations = 2132017846;
        public static int address_v2_map_screen_details_withdraw_currency_denominations_single_banknote = 2132017847;
        public static int address_v2_map_screen_details_withdraw_currency_title = 2132017848;
        public static int address_v2_map_screen_details_withdraw_currency_title_no_denominations = 2132017849;
        public static int address_v2_map_screen_search_cancel = 2132017863;
        public static int address_v2_map_screen_search_default_subtitle = 2132017864;
        public static int address_v2_map_screen_search_empty_subtitle = 2132017865;
        public static int address_v2_map_screen_search_empty_title = 2132017866;
        public static int address_v2_map_screen_search_error_subtitle = 2132017867;
        public static int address_v2_map_screen_search_error_title = 2132017868;

        private string() {
        }
    }
}
