package app.transfers;

/**
 * Resource ids read by this package's callers. An id that another id table already holds keeps that
 * value; the others are new and unique.
 */
public final class R {
    private R() {}

    public static final class string {
        public static int transfers_v2_load_error = 2132074506;
        public static int transfers_v2_screen_all_payments_title = 2132074507;
        public static int transfers_v2_screen_all_transfers_title = 2132074508;

        private string() {}
    }
}
