package a2a;

public final class R {
    private R() {
    }

    public static final class id {
        public static int fragmentContainerFrameLayout = 2131362812;
        public static int fragmentLayout = 2131362816;
        public static int rootFrameLayout = 2131363853;

        private id() {
        }
    }

    public static final class layout {
        public static int a2a_account_fragment = 2131558400;
        public static int a2a_activity = 2131558402;
        public static int a2a_me2me_result = 2131558403;

        private layout() {
        }
    }

    public static final class string {
        public static int a2a_check_another_bank = 2132017159;
        public static int a2a_check_permission = 2132017160;
        public static int a2a_error_title_me2me = 2132017164;
        public static int a2a_next_time = 2132017172;
        public static int a2a_return_to_transfers = 2132017178;
        public static int a2a_success_description_me2me = 2132017186;

        private string() {
        }
    }
}
