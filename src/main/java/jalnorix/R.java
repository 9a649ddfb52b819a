package jalnorix;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int blocking_accounts_close_activity = 2131558503;

        private layout() {
        }
    }
}
