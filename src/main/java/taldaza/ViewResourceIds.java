/*
 * Holds static, non-final int view ids named for the amount input, destination view, fragment
 * container, loading and lock layouts, source fragment layout, status template, transfer button,
 * vertical guideline and toolbar.
 */
package taldaza;

public abstract class ViewResourceIds {
    public static int amountInput = 2131361944;

    public static int destinationView = 2131362530;

    public static int fragmentContainerId = 2131362813;

    public static int loadingLayout = 2131363172;

    public static int lockScreen = 2131363196;

    public static int sourceFragmentLayout = 2131364052;

    public static int statusScreenTemplate = 2131364123;

    public static int transferButton = 2131364366;

    public static int verticalGuideline = 2131364513;

    public static int viennaToolbar = 2131364522;
}
