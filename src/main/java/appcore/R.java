package appcore;

public final class R {
    private R() {
    }

    public static final class string {
        public static int payments_services = 2132024848;

        private string() {
        }
    }
}
