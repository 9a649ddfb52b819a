package ru.telvoro.brivilix3;

public final class R {
    private R() {}

    public static final class anim {
        public static int enter_from_left = 2130772008;
        public static int enter_from_right = 2130772009;
        public static int exit_to_right = 2130772011;
        public static int rotate = 2130772033;

        private anim() {}
    }

    public static final class array {
        public static int chat_offer_month = 2130903064;
        public static int chips_bot_negative = 2130903067;
        public static int chips_bot_positive = 2130903068;
        public static int chips_operator_negative = 2130903069;
        public static int chips_operator_positive = 2130903070;

        private array() {}
    }

    public static final class color {
        public static int transparent_navbar = 2131100860;

        private color() {}
    }

    public static final class drawable {
        public static int ic_dislike = 2131231504;
        public static int ic_feedback_enter = 2131231505;
        public static int ic_like = 2131231511;
        public static int ic_logo_black = 2131231512;
        public static int ic_status_delivered = 2131231523;
        public static int ic_status_sent = 2131231525;
        public static int ic_status_waiting = 2131231526;
        public static int mir_bg_placeholder = 2131231618;
        public static int mir_icon_placeholder = 2131231619;

        private drawable() {}
    }

    public static final class id {
        public static int chatContainer = 2131362287;

        private id() {}
    }

    public static final class layout {
        public static int fragment_main = 2131558819;

        private layout() {}
    }

    public static final class plurals {
        public static int platform_operator_message_count = 2131886142;

        private plurals() {}
    }

    public static final class string {
        public static int chaplatform_title = 2132020946;
        public static int choose_file = 2132020959;
        public static int choose_photo = 2132020964;
        public static int content_description_attach = 2132021063;
        public static int content_description_avatar = 2132021064;
        public static int content_description_back = 2132021065;
        public static int content_description_bad_rating = 2132021066;
        public static int content_description_cancel = 2132021067;
        public static int content_description_cancel_copy = 2132021068;
        public static int content_description_copy = 2132021069;
        public static int content_description_download = 2132021070;
        public static int content_description_good_rating = 2132021071;
        public static int content_description_keyboard = 2132021072;
        public static int content_description_mic = 2132021073;
        public static int content_description_no_history = 2132021074;
        public static int content_description_no_search = 2132021075;
        public static int content_description_rating = 2132021076;
        public static int content_description_reply = 2132021077;
        public static int content_description_scroll = 2132021078;
        public static int content_description_search_back = 2132021079;
        public static int content_description_search_next = 2132021080;
        public static int content_description_search_prev = 2132021081;
        public static int content_description_send = 2132021082;
        public static int copying_selected = 2132021112;
        public static int date_today = 2132021215;
        public static int date_yesterday = 2132021216;
        public static int error_audio = 2132021872;
        public static int error_camera_permission = 2132021876;
        public static int error_cant_download_file = 2132021877;
        public static int error_cant_open_file = 2132021878;
        public static int error_chat_unavailable = 2132021879;
        public static int error_fetch_images = 2132021880;
        public static int error_file_send = 2132021881;
        public static int error_file_send_size = 2132021882;
        public static int error_file_send_type = 2132021883;
        public static int error_message_send = 2132021887;
        public static int error_no_camera = 2132021888;
        public static int error_no_internet = 2132021889;
        public static int error_no_internet_speech = 2132021890;
        public static int error_no_speech_permission = 2132021891;
        public static int error_operator_profile = 2132021892;
        public static int error_operator_rating = 2132021893;
        public static int error_recognizer = 2132021894;
        public static int error_recognizer_not_found = 2132021895;
        public static int error_request_failed = 2132021896;
        public static int error_something = 2132021899;
        public static int error_storage_permission = 2132021900;
        public static int error_too_many_files = 2132021905;
        public static int error_unauthorized = 2132021907;
        public static int error_unknown = 2132021908;
        public static int error_unknown_host = 2132021909;
        public static int file_sending = 2132021973;
        public static int files_sending = 2132021995;
        public static int input_message_hint = 2132022078;
        public static int message_deleted = 2132022912;
        public static int mode_speak = 2132022917;
        public static int no_results_from_chat = 2132023012;
        public static int offer_empty_description = 2132023454;
        public static int offer_empty_title = 2132023455;
        public static int operator = 2132024459;
        public static int operator_typing = 2132024460;
        public static int placeholder_history_error = 2132025063;
        public static int placeholder_history_error_description = 2132025064;
        public static int placeholder_history_error_retry = 2132025065;
        public static int platform_push_channel_description = 2132025075;
        public static int platform_push_channel_title = 2132025076;
        public static int profile_title_bot = 2132025542;
        public static int profile_title_operator = 2132025543;
        public static int rate_bot_chip_negative1 = 2132025721;
        public static int rate_bot_chip_negative2 = 2132025722;
        public static int rate_bot_chip_negative3 = 2132025723;
        public static int rate_bot_chip_negative4 = 2132025724;
        public static int rate_bot_chip_negative5 = 2132025725;
        public static int rate_bot_chip_negative6 = 2132025726;
        public static int rate_bot_chip_positive1 = 2132025727;
        public static int rate_bot_chip_positive2 = 2132025728;
        public static int rate_bot_chip_positive3 = 2132025729;
        public static int rate_bot_chip_positive4 = 2132025730;
        public static int rate_bot_chip_positive5 = 2132025731;
        public static int rate_bot_chip_positive6 = 2132025732;
        public static int rate_bot_title = 2132025733;
        public static int rate_chip_own_comment = 2132025734;
        public static int rate_feedback_own_comment = 2132025735;
        public static int rate_operator_button = 2132025736;
        public static int rate_operator_chip_negative1 = 2132025737;
        public static int rate_operator_chip_negative2 = 2132025738;
        public static int rate_operator_chip_negative3 = 2132025739;
        public static int rate_operator_chip_negative4 = 2132025740;
        public static int rate_operator_chip_negative5 = 2132025741;
        public static int rate_operator_chip_negative6 = 2132025742;
        public static int rate_operator_chip_positive1 = 2132025743;
        public static int rate_operator_chip_positive2 = 2132025744;
        public static int rate_operator_chip_positive3 = 2132025745;
        public static int rate_operator_chip_positive4 = 2132025746;
        public static int rate_operator_chip_positive5 = 2132025747;
        public static int rate_operator_chip_positive6 = 2132025748;
        public static int rate_operator_description = 2132025749;
        public static int rate_operator_feedback_negative = 2132025750;
        public static int rate_operator_feedback_positive = 2132025751;
        public static int rate_operator_issue_answer_no = 2132025752;
        public static int rate_operator_issue_answer_yes = 2132025753;
        public static int rate_operator_issue_ask_subtitle = 2132025754;
        public static int rate_operator_issue_ask_title = 2132025755;
        public static int rate_operator_negative_description = 2132025756;
        public static int rate_operator_negative_feedback_no = 2132025757;
        public static int rate_operator_negative_title = 2132025758;
        public static int rate_operator_positive_description = 2132025759;
        public static int rate_operator_positive_title = 2132025760;
        public static int rate_operator_profile_error = 2132025761;
        public static int rate_operator_title = 2132025762;
        public static int rating_message_hint = 2132025763;
        public static int rbo_notification_title = 2132025781;
        public static int rea = 2132026250;
        public static int reply_file = 2132026384;
        public static int reply_photo = 2132026385;
        public static int reply_you = 2132026386;
        public static int search_hint = 2132026702;
        public static int search_no_results = 2132026704;
        public static int search_separator = 2132026709;
        public static int search_through_app = 2132026712;
        public static int tab_name_chat = 2132027413;
        public static int tab_name_outbound = 2132027414;
        public static int tab_name_premium = 2132027415;
        public static int take_photo = 2132027417;
        public static int try_with_other_words = 2132028311;
        public static int welcome_screen_suggestion = 2132028479;
        public static int widget_card_credit = 2132028490;
        public static int widget_card_debit = 2132028491;
        public static int widget_see_all_accounts = 2132028492;
        public static int widget_see_all_cards = 2132028493;
        public static int widget_select_account = 2132028494;
        public static int widget_select_card = 2132028495;

        private string() {}
    }

    public static final class style {
        public static int AttachPanelStyle = 2132082720;
        public static int Theme_CustomDayNight = 2132083418;
        public static int Theme_CustomDayNight_BaseTheme = 2132083419;

        private style() {}
    }
}
