package dordalio;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int dordalio_driver_licence = 2131230920;
        public static int dordalio_inn = 2131230921;
        public static int dordalio_snils = 2131230922;
        public static int dordalio_sts = 2131230923;

        private drawable() {
        }
    }

    public static final class id {
        public static int container = 2131362397;

        private id() {
        }
    }

    public static final class layout {
        public static int aai_add_identifier_act = 2131558421;
        public static int aai_add_new_identifier_fmt = 2131558423;
        public static int aai_hint_fmt = 2131558424;
        public static int aai_identifier_type_new_selection_fmt = 2131558426;

        private layout() {
        }
    }

    public static final class string {
        public static int aai_accrual_not_found = 2132017252;
        public static int aai_add_identifier_error_add = 2132017257;
        public static int aai_add_identifier_error_passport2 = 2132017261;
        public static int aai_continue_and_check = 2132017267;
        public static int aai_error_empty_uin = 2132017273;
        public static int aai_error_format_uin = 2132017274;
        public static int aai_error_length_uin = 2132017276;
        public static int aai_hint_description_driver_licence = 2132017281;
        public static int aai_hint_description_inn = 2132017282;
        public static int aai_hint_description_snils = 2132017283;
        public static int aai_hint_description_sts = 2132017284;
        public static int aai_hint_error = 2132017285;
        public static int aai_hint_sca_link = 2132017286;
        public static int aai_hint_sca_second_link = 2132017287;
        public static int aai_passport_hint = 2132017293;
        public static int aai_pay_error = 2132017294;
        public static int aai_search_add_debt_title_main = 2132017298;
        public static int aai_search_debt_subtitle = 2132017299;
        public static int aai_search_debt_title = 2132017300;
        public static int aai_uin_hint = 2132017315;
        public static int aai_uin_toolbar_title = 2132017316;

        private string() {
        }
    }
}
