/*
 * Fourteen public static integer identifiers, grouped by blank lines; the values are all distinct,
 * so each one matches at most one name in this class.
 */
package a2a.di;

public abstract class ViewIds {
    /**
     * Non-final, so each read sees the current value rather than a constant inlined at compile
     * time.
     */
    public static int rootFrameLayout = 2131363853;
    public static int fragmentLayout = 2131362816;
    public static int fragmentContainerFrameLayout = 2131362812;

    public static int titleTextView = 2131364321;
    public static int backTextView = 2131362029;

    public static int subtitleTextView = 2131364153;

    public static int accountNameTextView = 2131361851;
    public static int accountNumberTextView = 2131361852;
    public static int accountDataTextView = 2131361846;
    public static int checkAnotherBankButton = 2131362288;

    public static int sbpImageView = 2131363888;

    public static int viennaSpinner = 2131364518;
    public static int viennaSquircle = 2131364519;
    public static int verticalGuideline = 2131364513;
}
