package evdaren;

public final class R {
    private R() {
    }

    public static final class string {
        public static int paf_loan_form_position_id = 2132024587;
        public static int paf_loan_form_position_name = 2132024589;

        private string() {
        }
    }
}
