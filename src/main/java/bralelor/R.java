package bralelor;

public final class R {
    private R() {
    }

    public static final class id {
        public static int fragmentOverlayContainer = 2131362817;

        private id() {
        }
    }

    public static final class layout {
        public static int bralelor_act = 2131559251;

        private layout() {
        }
    }

    public static final class string {
        public static int bralelor_from_account = 2132027931;

        private string() {
        }
    }
}
