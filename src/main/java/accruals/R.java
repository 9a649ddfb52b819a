package accruals;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int accruals_v2_accruals_empty = 2131230919;

        private drawable() {
        }
    }

    public static final class string {
        public static int accruals_a3_subscription_invoices_edit_tooltip_button = 2132017557;
        public static int accruals_a3_subscription_invoices_edit_tooltip_title = 2132017558;
        public static int accruals_a3_subscription_invoices_empty_button = 2132017559;
        public static int accruals_a3_subscription_invoices_empty_subtitle = 2132017560;
        public static int accruals_v2_accruals_empty_title = 2132017599;
        public static int accruals_v2_add_accrual_all_providers = 2132017600;
        public static int accruals_v2_add_accrual_category_search_caption = 2132017602;
        public static int accruals_v2_add_accrual_category_search_empty_title = 2132017604;
        public static int accruals_v2_add_accrual_category_search_placeholder = 2132017605;
        public static int accruals_v2_add_accrual_category_search_reset_button = 2132017606;
        public static int accruals_v2_add_accrual_error_message = 2132017613;
        public static int accruals_v2_add_accrual_title = 2132017623;
        public static int accruals_v2_add_address_placeholder = 2132017632;
        public static int accruals_v2_address_accruals_payment_by_qr = 2132017634;
        public static int accruals_v2_address_accruals_search_status_subtitle = 2132017635;
        public static int accruals_v2_address_accruals_search_status_title = 2132017636;
        public static int accruals_v2_edit_address_tooltip_button = 2132017640;
        public static int accruals_v2_edit_address_tooltip_title = 2132017641;
        public static int accruals_v2_error_try_again = 2132017643;

        private string() {
        }
    }
}
