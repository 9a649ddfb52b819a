package designsystem;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int vienna_icon_back = 2131232156;
        public static int vienna_icon_checkmark_16 = 2131232271;
        public static int vienna_icon_chevron = 2131232277;
        public static int vienna_icon_copy = 2131232329;
        public static int vienna_icon_exit = 2131232445;

        private drawable() {
        }
    }
}
