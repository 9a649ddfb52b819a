package ru.telvoro.businessmodel.broker;

public final class R {
    private R() {
    }

    public static final class string {
        public static int businessmodel_broker_account = 2132019410;
        public static int businessmodel_iia_account = 2132019418;
        public static int businessmodel_cylafen_funds_account = 2132019428;

        private string() {
        }
    }
}
