package designresources;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int vienna_icon_back = 2131232156;
        public static int vienna_icon_chevron = 2131232277;
        public static int vienna_icon_logo = 2131232629;

        private drawable() {
        }
    }
}
