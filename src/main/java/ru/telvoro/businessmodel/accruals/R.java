package ru.telvoro.businessmodel.accruals;

public final class R {
    private R() {
    }

    public static final class string {
        public static int businessmodel_accruals_by_id_driven_licence = 2132019395;
        public static int businessmodel_accruals_by_id_federal_bailiff_debts = 2132019396;
        public static int businessmodel_accruals_by_id_inn = 2132019397;
        public static int businessmodel_accruals_by_id_sca = 2132019398;
        public static int businessmodel_accruals_by_id_snils = 2132019399;
        public static int businessmodel_accruals_by_id_sts = 2132019400;
        public static int businessmodel_accruals_by_id_uin = 2132019401;
        public static int businessmodel_accruals_by_id_unknown_identifier = 2132019402;
        public static int businessmodel_accruals_description_driven_licence = 2132019403;
        public static int businessmodel_accruals_description_federal_bailiff_debts = 2132019404;
        public static int businessmodel_accruals_description_inn = 2132019405;
        public static int businessmodel_accruals_description_sca = 2132019406;
        public static int businessmodel_accruals_description_snils = 2132019407;
        public static int businessmodel_accruals_description_sts = 2132019408;
        public static int businessmodel_accruals_unknown_identifier = 2132019409;

        private string() {
        }
    }
}
