package c2bqrres;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int zalsavan_v2_account_height = 2131165294;

        private dimen() {
        }
    }

    public static final class string {
        public static int zalsavan_from = 2132019465;
        public static int zalsavan_pay = 2132019473;
        public static int zalsavan_to = 2132019498;
        public static int zalsavan_via = 2132019510;

        private string() {
        }
    }
}
