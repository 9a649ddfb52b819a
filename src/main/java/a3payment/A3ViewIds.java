/*
 * Holds static int identifiers named after views of the payment screens, such as the amount input,
 * keyboard, transfer button and toolbar; the fields are not final, so the values can be reassigned
 * at runtime.
 */
package a3payment;

public abstract class A3ViewIds {
    public static int amountInputComposeView = 2131361945;

    public static int destinationFragmentLayout = 2131362529;

    public static int inputKeyboard = 2131362979;

    public static int loadingLayout = 2131363172;

    public static int lockScreen = 2131363196;

    public static int rootFragmentContainer = 2131363852;

    public static int sourceFragmentLayout = 2131364052;

    public static int statusScreenTemplate = 2131364123;

    public static int transferButton = 2131364366;

    public static int verticalGuideline = 2131364513;

    public static int viennaToolbar = 2131364522;
}
