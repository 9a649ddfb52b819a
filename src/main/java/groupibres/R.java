package groupibres;

public final class R {
    private R() {
    }

    public static final class string {
        public static int evmeria_domain = 2132022036;

        private string() {
        }
    }
}
