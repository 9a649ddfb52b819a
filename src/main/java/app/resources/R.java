package app.resources;

/**
 * Resource ids read by this package's callers. An id that another id table already holds keeps that
 * value; the others are new and unique.
 */
public final class R {
    private R() {}

    public static final class drawable {
        public static int vienna_icon_card_lock = 2131232241;
        public static int vienna_icon_logo = 2131232629;

        private drawable() {}
    }

    public static final class string {
        public static int error_service_unavailable = 2132021898;
        public static int strategy_operation_info_content_desc = 2132074504;
        public static int today = 2132027509;
        public static int ui_v2_semantics_action_next_screen = 2132028390;
        public static int yesterday = 2132028503;

        private string() {}
    }
}
