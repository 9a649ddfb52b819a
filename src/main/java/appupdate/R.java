package appupdate;

public final class R {
    private R() {
    }

    public static final class id {
        public static int fmtContainer = 2131362787;

        private id() {
        }
    }

    public static final class layout {
        public static int appupdate_act = 2131558499;

        private layout() {
        }
    }
}
