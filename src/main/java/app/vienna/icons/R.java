package app.vienna.icons;

/**
 * Resource ids read by this package's callers. An id that another id table already holds keeps that
 * value; the others are new and unique.
 */
public final class R {
    private R() {}

    public static final class drawable {
        public static int vienna_icon_chevron = 2131232277;
        public static int vienna_icon_notification = 2131232695;

        private drawable() {}
    }

    public static final class string {
        public static int authsettings_cards_for_auth_screen_subtitle = 2132018255;
        public static int authsettings_cards_for_auth_screen_title = 2132018256;
        public static int authsettings_cards_for_auth_widget_error_button = 2132018257;
        public static int authsettings_cards_for_auth_widget_error_subtitle = 2132018258;
        public static int authsettings_cards_for_auth_widget_no_cards_button = 2132018259;
        public static int authsettings_cards_for_auth_widget_no_cards_subtitle = 2132018260;
        public static int authsettings_cards_for_auth_widget_subtitle = 2132018261;
        public static int authsettings_cards_for_auth_widget_title = 2132018262;
        public static int zendevik_title = 2132074505;

        private string() {}
    }
}
