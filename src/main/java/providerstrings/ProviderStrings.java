package providerstrings;

import ru.telvoro.app.R;

/**
 * Static aliases for the string resource IDs of the payment providers list, copied from R when the
 * class loads.
 */
public abstract class ProviderStrings {
    public static int payment_providers_pay_by_address = R.string.payment_providers_pay_by_address;
    public static int payment_providers_pay_by_car_number = R.string.payment_providers_pay_by_car_number;
    public static int payment_providers_pay_by_details = R.string.payment_providers_pay_by_details;
    public static int payment_providers_pay_by_qr = R.string.payment_providers_pay_by_qr;
    public static int payment_providers_popular_companies = R.string.payment_providers_popular_companies;
    public static int payment_providers_single_personal_account = R.string.payment_providers_single_personal_account;
}
