package coreui;

public final class R {
    private R() {
    }

    public static final class id {
        public static int fmt_container = 2131362788;

        private id() {
        }
    }

    public static final class layout {
        public static int fmt_bottom_dialog = 2131558797;

        private layout() {
        }
    }

    public static final class string {
        public static int generic_error_msg = 2132022022;

        private string() {
        }
    }

    public static final class style {
        public static int CoreBottomSheetDialog_TransparentNavBar = 2132083061;

        private style() {
        }
    }
}
