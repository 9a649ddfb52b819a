package zaldemex;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class ZaldeMexStrings {
    public static int transfer_limits_edit_error = R.string.transfer_limits_edit_error;
    public static int transfer_limits_instant_increase_disclaimer = R.string.transfer_limits_instant_increase_disclaimer;
}
