package insurance.resources;

public final class R {
    private R() {
    }

    public static final class string {
        public static int insurancepolicy_form_create_policy_error = 2132022122;

        private string() {
        }
    }
}
