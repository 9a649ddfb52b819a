package fenvirix;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int access_blocking_act = 2131558462;

        private layout() {
        }
    }
}
