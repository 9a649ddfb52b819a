package garronia.res;

public final class R {
    private R() {
    }

    public static final class string {
        public static int garronia_bank_phone = 2132020037;
        public static int garronia_code_word_button_approve = 2132020054;
        public static int garronia_code_word_button_do_not_remember = 2132020055;
        public static int garronia_code_word_input_placeholder = 2132020057;

        private string() {
        }
    }
}
