package cylalia;

public final class R {
    private R() {
    }

    public static final class string {
        public static int rcstrategyoperations_invest_profiling_error_exit_button = 2132026152;
        public static int rcstrategyoperations_invest_profiling_error_try_agan_button = 2132026155;
        public static int rcstrategyoperations_invest_profiling_survey_prefill_button = 2132026167;
        public static int rcstrategyoperations_invest_profiling_survey_subtitle = 2132026168;
        public static int rcstrategyoperations_invest_profiling_title = 2132026170;
        public static int rcstrategyoperations_refill_from_broker_account_title = 2132026179;
        public static int rcstrategyoperations_refill_from_broker_amount_label = 2132026181;
        public static int rcstrategyoperations_refill_from_broker_broker_title = 2132026182;
        public static int rcstrategyoperations_refill_from_broker_resident_switch_title = 2132026189;
        public static int rcstrategyoperations_refill_from_broker_screen_title = 2132026190;
        public static int rcstrategyoperations_refill_from_broker_tax_amount_after_tax_title = 2132026194;
        public static int rcstrategyoperations_refill_from_broker_tax_amount_before_tax_title = 2132026195;
        public static int rcstrategyoperations_refill_from_broker_tax_amount_title = 2132026196;
        public static int rcstrategyoperations_refill_from_broker_tax_error_text = 2132026197;
        public static int rcstrategyoperations_refill_from_broker_tax_will_calculate_later = 2132026198;

        private string() {
        }
    }
}
