package carddelivery;

public final class R {
    private R() {
    }

    public static final class string {
        public static int card_delivery_v2_delivery_description = 2132019669;
        public static int card_delivery_v2_free = 2132019675;
        public static int card_delivery_v2_how_to_get_description = 2132019677;
        public static int card_delivery_v2_how_to_get_there = 2132019678;
        public static int card_delivery_v2_how_to_get_tip1 = 2132019679;
        public static int card_delivery_v2_how_to_get_tip2 = 2132019680;
        public static int card_delivery_v2_how_to_get_tip3 = 2132019681;
        public static int card_delivery_v2_how_to_get_title = 2132019682;
        public static int card_delivery_v2_nearest_metro = 2132019687;
        public static int card_delivery_v2_working_hours = 2132019693;

        private string() {
        }
    }
}
