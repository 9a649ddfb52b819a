/*
 * Static int view ids for views showing amounts, dates, location, store, link, status and titles.
 * The fields are not final, so their values are read at run time rather than inlined into callers,
 * and any code may reassign them.
 */
package app.di.providers;

public abstract class IdResources {
    public static int amountAccountCurrencyTextView = 2131361937;
    public static int amountTextView = 2131361949;
    public static int arestNotificationView = 2131361988;
    public static int creditCardInsuranceInfo = 2131362434;
    public static int dateOperationTextView = 2131362458;
    public static int iconImageButton = 2131362928;
    public static int lineHorizontal = 2131363147;
    public static int linkTextView = 2131363161;
    public static int locationTextView = 2131363195;
    public static int statusImageView = 2131364121;
    public static int storeMccTextView = 2131364129;
    public static int titleAmountAccountCurrencyTextView = 2131364304;
    public static int titleDateOperationTextView = 2131364307;
    public static int titleLinkTextView = 2131364311;
    public static int titleLocationTextView = 2131364312;
    public static int titleMccTextView = 2131364314;
    public static int titleTextView = 2131364321;
}
