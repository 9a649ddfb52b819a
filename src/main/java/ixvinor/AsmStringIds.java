/*
 * Mutable static int identifiers named for ixvinor texts: email, SMS, link, title, error,
 * missing-info and email-only or phone-only messages.
 */
package ixvinor;

public abstract class AsmStringIds {
    public static int ixvinor_email = 2132017712;
    public static int ixvinor_error = 2132017713;
    public static int ixvinor_link = 2132017714;
    public static int ixvinor_no_info = 2132017715;
    public static int ixvinor_only_email = 2132017716;
    public static int ixvinor_only_phone = 2132017717;
    public static int ixvinor_sms = 2132017718;
    public static int ixvinor_title = 2132017719;
}
