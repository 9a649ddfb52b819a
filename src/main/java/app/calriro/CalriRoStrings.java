/*
 * Holds two string resource ids copied from R.string when the class initializes; neither field is
 * final.
 */
package app.calriro;

import androidx.annotation.StringRes;

public abstract class CalriRoStrings {
    @StringRes
    public static int account_commission_error_subtitle = R.string.account_commission_error_subtitle;
    @StringRes
    public static int account_commission_retry_again = R.string.account_commission_retry_again;
}
