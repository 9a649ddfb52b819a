package ru.telvoro.businessmodel.push;

public final class R {
    private R() {
    }

    public static final class string {
        public static int businessmodel_push_notification_channel_marketing_desc = 2132019420;
        public static int businessmodel_push_notification_channel_marketing_title = 2132019421;
        public static int businessmodel_push_notification_channel_otp_desc = 2132019422;
        public static int businessmodel_push_notification_channel_otp_title = 2132019423;
        public static int businessmodel_push_notification_channel_service_desc = 2132019424;
        public static int businessmodel_push_notification_channel_service_title = 2132019425;
        public static int businessmodel_push_notification_channel_transact_desc = 2132019426;
        public static int businessmodel_push_notification_channel_transact_title = 2132019427;

        private string() {
        }
    }
}
