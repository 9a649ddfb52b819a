package alrazo;

public final class R {
    private R() {
    }

    public static final class color {
        public static int vienna_text_and_icons_constant_white = 2131101091;
        public static int vienna_text_and_icons_error = 2131101093;
        public static int vienna_text_and_icons_primary = 2131101097;

        private color() {
        }
    }

    public static final class dimen {
        public static int vienna_layout_size_s1 = 2131166154;
        public static int vienna_layout_size_s3 = 2131166176;
        public static int vienna_layout_size_s6 = 2131166200;
        public static int vienna_screen_edge_offset = 2131166204;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int vienna_icon_back = 2131232156;

        private drawable() {
        }
    }

    public static final class style {
        public static int ViennaTextViewB1_medium = 2132083792;
        public static int ViennaTextViewB1_regular = 2132083793;
        public static int ViennaTextViewB3_regular = 2132083797;
        public static int ViennaToolbarPrimary = 2132083811;

        private style() {
        }
    }
}
