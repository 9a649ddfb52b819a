package a3.amount;

public final class R {
    private R() {
    }

    public static final class string {
        public static int a3_amount_from = 2132017244;

        private string() {
        }
    }
}
