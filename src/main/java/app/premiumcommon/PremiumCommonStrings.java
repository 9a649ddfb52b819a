package app.premiumcommon;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class PremiumCommonStrings {
    public static int premium_banking = R.string.premium_banking;
    public static int premiumcommon_load_fail = R.string.premiumcommon_load_fail;
    public static int premiumcommon_privileges = R.string.premiumcommon_privileges;
    public static int premiumcommon_progress_total_sum = R.string.premiumcommon_progress_total_sum;
    public static int premiumcommon_retry_again = R.string.premiumcommon_retry_again;
    public static int premiumcommon_something_went_wrong = R.string.premiumcommon_something_went_wrong;
}
