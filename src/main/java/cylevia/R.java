package cylevia;

public final class R {
    private R() {
    }

    public static final class id {
        public static int fragment_container = 2131362818;

        private id() {
        }
    }

    public static final class layout {
        public static int cylevia_activity_delivery_deactivation = 2131558768;

        private layout() {
        }
    }
}
