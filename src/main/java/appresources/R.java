package appresources;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_ronline_telemetry_app_name = 2132017927;
        public static int app_ronline_telemetry_span_service_name = 2132017928;

        private string() {
        }
    }
}
