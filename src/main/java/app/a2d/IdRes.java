/*
 * Holds integer view identifiers as public static fields that are not final, so readers get the
 * current field value rather than a constant fixed where it is used, and any reassignment is seen
 * by every reader. The values rise in the same order as the alphabetically sorted field names.
 */
package app.a2d;

public abstract class IdRes {
    /**
     * Each identifier differs from every other field here, so any two views can be told apart by
     * id.
     */
    public static int amountInput = 2131361944;
    public static int closeImageView = 2131362327;
    public static int containerFrameLayout = 2131362398;
    public static int destinationFragmentLayout = 2131362529;
    public static int dstSubtitleTextView = 2131362605;
    public static int dstTitleTextView = 2131362606;
    public static int fragmentLayout = 2131362816;
    public static int inputKeyboard = 2131362979;
    public static int loadingLayout = 2131363172;
    public static int lockScreen = 2131363196;
    public static int progressOverlay = 2131363723;
    public static int rootFrameLayout = 2131363853;
    public static int sourceFragmentLayout = 2131364052;
    public static int statusScreenTemplate = 2131364123;
    public static int transferButton = 2131364366;
    public static int verticalGuideline = 2131364513;
    public static int viennaToolbar = 2131364522;
}
