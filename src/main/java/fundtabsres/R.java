package fundtabsres;

public final class R {
    private R() {
    }

    public static final class id {
        public static int btnBuy = 2131362145;

        private id() {
        }
    }
}
