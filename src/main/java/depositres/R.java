package depositres;

public final class R {
    private R() {
    }

    public static final class plurals {
        public static int deposit_details_days_plural = 0x7f120029;

        private plurals() {
        }
    }

    public static final class string {
        public static int deposit_details_about_deposit = 0x7f140ff1;
        public static int deposit_details_accumulated_income = 0x7f140ff2;
        public static int deposit_details_action_close_deposit = 0x7f140ff3;
        public static int deposit_details_days_until_end_day = 0x7f140ff4;
        public static int deposit_details_days_until_prolongation = 0x7f140ff5;
        public static int deposit_details_deposit_actions = 0x7f140ff6;
        public static int deposit_details_deposit_opened_title = 0x7f140ff7;
        public static int deposit_details_end_date_sum = 0x7f140ff8;
        public static int deposit_details_income_transfer_monthly_on_account = 0x7f140ffb;
        public static int deposit_details_income_transfer_monthly_on_deposit = 0x7f140ffc;
        public static int deposit_details_income_transfer_type = 0x7f140ffd;
        public static int deposit_details_initial_sum = 0x7f140ffe;
        public static int deposit_details_money_on_chart = 0x7f140fff;
        public static int deposit_details_prolongation_date = 0x7f141000;
        public static int deposit_details_received_income = 0x7f141001;
        public static int deposit_details_replenish = 0x7f141002;
        public static int deposit_details_replenish_and_withdraw = 0x7f141003;
        public static int deposit_details_replenish_and_withdraw_unavailable = 0x7f141004;
        public static int deposit_details_transfer = 0x7f141006;

        private string() {
        }
    }
}
