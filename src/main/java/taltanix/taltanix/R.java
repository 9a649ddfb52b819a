package taltanix.taltanix;

/**
 * Resource ids of the push module, read through app.push.DrawableIds, PluralIds and StringIds.
 * ic_status_notif has the same id as app.legacy.DrawableRes2.ic_status_notif.
 */
public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_status_notif = 2131231524;

        private drawable() {}
    }

    public static final class plurals {
        public static int notifications_count = 2131886600;

        private plurals() {}
    }

    public static final class string {
        public static int notification_group_label = 2132047895;
        public static int taltanix_notifications_processing = 2132047896;

        private string() {}
    }
}
