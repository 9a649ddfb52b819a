package cardoperationcheckres;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int garronia_ill_onboarding = 2131231121;

        private drawable() {
        }
    }
}
