package brokerquotesresources;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int dalrarel_ic_candle_graph = 2131231058;
        public static int dalrarel_ic_line_graph = 2131231059;

        private drawable() {
        }
    }

    public static final class string {
        public static int dalrarel_chart_empty_message = 2132019115;
        public static int dalrarel_chart_error = 2132019116;

        private string() {
        }
    }
}
