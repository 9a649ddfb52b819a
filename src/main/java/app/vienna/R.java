package app.vienna;

/**
 * Resource ids read by this package's callers. An id that another id table already holds keeps that
 * value; the others are new and unique.
 */
public final class R {
    private R() {}

    public static final class attr {
        public static int vienna_text_and_icons_error = 2131025920;
        public static int vienna_text_and_icons_success = 2131025921;
        public static int vienna_text_and_icons_tertiary = 2131025922;

        private attr() {}
    }

    public static final class color {
        public static int torririo_unread_messages_bg = 2131100841;

        private color() {}
    }

    public static final class drawable {
        public static int icv_sent = 2131231564;
        public static int privivo_large_illustration = 2131230906;
        public static int vienna_icon_checkmark_filled = 2131232272;
        public static int vienna_icon_clear_filled = 2131232285;
        public static int vienna_icon_history = 2131232547;

        private drawable() {}
    }

    public static final class layout {
        public static int item_conversation_dialog = 2131558834;

        private layout() {}
    }

    public static final class string {
        public static int changecontacts_delete = 2132074496;
        public static int changecontacts_save = 2132074497;
        public static int changecontacts_set_transfer_by_phone_settings = 2132020945;
        public static int changecontacts_title = 2132074498;
        public static int conversation_dialogs_screen_last_message_from_client_fmt = 2132021099;
        public static int personinfo_email_label = 2132024943;
        public static int personinfo_phone_label = 2132024975;
        public static int plchangepaymentdate_back_button_content_description = 2132074499;
        public static int plchangepaymentdate_continue_button = 2132074500;
        public static int plchangepaymentdate_title = 2132074501;
        public static int privilege_disconnect_button_text = 2132074502;
        public static int privilege_disconnect_keep_everything_button_text = 2132074503;
        public static int privivo_onboarding_screen_title = 2132017450;

        private string() {}
    }
}
