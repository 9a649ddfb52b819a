package daldevan;

public final class R {
    private R() {
    }

    public static final class string {
        public static int daldevan_error_time_message = 2132021428;

        private string() {
        }
    }
}
