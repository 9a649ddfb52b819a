package cardpin.api;

public final class R {
    private R() {
    }

    public static final class id {
        public static int fragment_container = 2131362818;

        private id() {
        }
    }
}
