package ru.telvoro.businessmodel;

public final class R {

    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int businessmodel_ic_card_salary = 2131231078;
        public static int businessmodel_icv_aud = 2131231079;
        public static int businessmodel_icv_between_bills = 2131231080;
        public static int businessmodel_icv_cad = 2131231081;
        public static int businessmodel_icv_card_mastercard = 2131231082;
        public static int businessmodel_icv_card_mir = 2131231083;
        public static int businessmodel_icv_card_visa = 2131231084;
        public static int businessmodel_icv_cny = 2131231085;
        public static int businessmodel_icv_empty = 2131231086;
        public static int businessmodel_icv_flag_aud = 2131231087;
        public static int businessmodel_icv_flag_cad = 2131231088;
        public static int businessmodel_icv_flag_chf = 2131231089;
        public static int businessmodel_icv_flag_dkk = 2131231090;
        public static int businessmodel_icv_flag_dollar = 2131231091;
        public static int businessmodel_icv_flag_euro = 2131231092;
        public static int businessmodel_icv_flag_gbp = 2131231093;
        public static int businessmodel_icv_flag_jpy = 2131231094;
        public static int businessmodel_icv_flag_nok = 2131231095;
        public static int businessmodel_icv_flag_rub = 2131231096;
        public static int businessmodel_icv_flag_sek = 2131231097;
        public static int businessmodel_icv_sbp = 2131231098;
        public static int businessmodel_icv_sek = 2131231099;
    }

    public static final class string {
        private string() {}

        public static int businessmodel_account = 2132019384;
        public static int businessmodel_account_corporate_credit_card = 2132019385;
        public static int businessmodel_account_credit_card = 2132019386;
        public static int businessmodel_account_current_alien = 2132019387;
        public static int businessmodel_account_current_simple = 2132019388;
        public static int businessmodel_account_employee_corporate_credit_card = 2132019389;
        public static int businessmodel_account_employee_salary = 2132019390;
        public static int businessmodel_account_individual_entrepreneur = 2132019391;
        public static int businessmodel_account_npp_metal = 2132019392;
        public static int businessmodel_account_saving = 2132019393;
        public static int businessmodel_account_unknown = 2132019394;
        public static int businessmodel_card_salary = 2132019411;
        public static int businessmodel_credit_account_default_description = 2132019412;
        public static int businessmodel_credit_card_alien = 2132019413;
        public static int businessmodel_new_account = 2132019419;
        public static int businessmodel_successscreen_done = 2132019429;
        public static int businessmodel_successscreen_go_to_main = 2132019430;
        public static int businessmodel_successscreen_history = 2132019431;
        public static int businessmodel_successscreen_receipt = 2132019432;
        public static int businessmodel_successscreen_to_favorites = 2132019433;
        public static int businessmodel_transaction_note_fssp_1000 = 2132019434;
        public static int businessmodel_transaction_note_othr_1000 = 2132019435;
        public static int businessmodel_transaction_note_pdc = 2132019436;
        public static int businessmodel_transaction_note_ugln_1000 = 2132019437;
        public static int businessmodel_transfer_direction_from = 2132019438;
        public static int businessmodel_transfer_direction_to = 2132019439;
        public static int currency_dollars = 2132021201;
        public static int currency_euro = 2132021202;
        public static int currency_pound_sterlings = 2132021204;
        public static int currency_rubles = 2132021205;
        public static int currency_swiss_francs = 2132021206;
        public static int currency_yens = 2132021207;
        public static int currency_yuans = 2132021208;
    }

    public static final class plurals {
        private plurals() {}

        public static int businessmodel_talkback_currency_cents = 2131886102;
        public static int businessmodel_talkback_currency_chf = 2131886103;
        public static int businessmodel_talkback_currency_chf_cents = 2131886104;
        public static int businessmodel_talkback_currency_cny = 2131886105;
        public static int businessmodel_talkback_currency_cny_cents = 2131886106;
        public static int businessmodel_talkback_currency_eur = 2131886107;
        public static int businessmodel_talkback_currency_gbp = 2131886108;
        public static int businessmodel_talkback_currency_gbp_cents = 2131886109;
        public static int businessmodel_talkback_currency_jpy = 2131886110;
        public static int businessmodel_talkback_currency_jpy_cents = 2131886111;
        public static int businessmodel_talkback_currency_rub = 2131886112;
        public static int businessmodel_talkback_currency_rub_cents = 2131886113;
        public static int businessmodel_talkback_currency_usd = 2131886114;
    }
}
