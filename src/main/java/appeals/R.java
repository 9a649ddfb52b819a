package appeals;

public final class R {
    private R() {
    }

    public static final class string {
        public static int appeals_notification_error = 2132017957;

        private string() {
        }
    }
}
