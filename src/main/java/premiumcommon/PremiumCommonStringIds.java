package premiumcommon;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class PremiumCommonStringIds {
    public static int premiumcommon_copied = R.string.premiumcommon_copied;
}
