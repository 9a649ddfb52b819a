/*
 * Static int view ids for the success operation screen, named for the title, descriptions, amount,
 * status, footer, header, container and buttons. The fields are not final and can be reassigned.
 */
package app.successoperation2;

public abstract class SuccessOperationViewIds {
    public static int amountMoneyTextView = 2131361947;
    public static int footerTextView = 2131362792;
    public static int header_container = 2131362879;
    public static int secondaryButton = 2131363940;
    public static int status = 2131364119;
    public static int successDoneButton = 2131364154;
    public static int successScreenV2Container = 2131364157;
    public static int tv_description = 2131364413;
    public static int tv_subdescription = 2131364440;
    public static int tv_title = 2131364444;
}
