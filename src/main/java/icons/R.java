package icons;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int vienna_icon_back = 2131232156;
        public static int vienna_icon_clear_filled = 2131232285;
        public static int vienna_icon_info_ring = 2131232571;
        public static int vienna_icon_wallet_2 = 2131232985;
        public static int vienna_icon_warning_ring = 2131232987;

        private drawable() {
        }
    }
}
