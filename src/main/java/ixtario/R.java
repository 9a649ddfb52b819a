package ixtario;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int brokerusastocks_documents_divider = 2131231068;

        private drawable() {
        }
    }

    public static final class layout {
        public static int ixtario_survey_questions_fmt = 2131558670;
        public static int ixtario_usa_stocks_fmt = 2131558674;

        private layout() {
        }
    }
}
