package calendarheader;

public final class R {
    private R() {
    }

    public static final class id {
        public static int monthHeaderTextView = 2131363287;

        private id() {
        }
    }
}
