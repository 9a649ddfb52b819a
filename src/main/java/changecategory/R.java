package changecategory;

public final class R {
    private R() {
    }

    public static final class string {
        public static int transactionchangecategory_v3_button_title_continue = 2132027536;
        public static int transactionchangecategory_v3_button_title_save = 2132027537;
        public static int transactionchangecategory_v3_category_management = 2132027539;
        public static int transactionchangecategory_v3_create_category = 2132027542;
        public static int transactionchangecategory_v3_load_error_button = 2132027546;
        public static int transactionchangecategory_v3_load_error_title = 2132027547;
        public static int transactionchangecategory_v3_placeholder = 2132027549;

        private string() {
        }
    }
}
