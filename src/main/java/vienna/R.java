package vienna;

public final class R {
    private R() {
    }

    public static final class color {
        public static int vienna_background_primary = 2131100907;
        public static int vienna_constant_pastel_dubai1 = 2131100921;
        public static int vienna_constant_pastel_dubai3 = 2131100923;
        public static int vienna_constant_pastel_oslo1 = 2131100945;

        private color() {
        }
    }

    public static final class drawable {
        public static int vienna_icon_chevron = 2131232277;
        public static int vienna_icon_clear_filled = 2131232285;
        public static int vienna_icon_closecancelx = 2131232294;
        public static int vienna_icon_document = 2131232397;
        public static int vienna_icon_info_ring = 2131232571;
        public static int vienna_icon_logo = 2131232629;
        public static int vienna_icon_more_hor = 2131232679;

        private drawable() {
        }
    }
}
