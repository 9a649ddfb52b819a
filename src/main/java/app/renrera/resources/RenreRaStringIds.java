/*
 * String ids for the renrera screens as non-final static ints; ten fields sorted by name run one
 * apart, from renrera_chat_deeplink at 2132026398 to renrera_tariff_pdf_title at 2132026407.
 */
package app.renrera.resources;

public abstract class RenreRaStringIds {
    public static int renrera_chat_deeplink = 2132026398;
    public static int renrera_error_button = 2132026399;
    public static int renrera_error_message = 2132026400;
    public static int renrera_info_title = 2132026401;
    public static int renrera_renew_button = 2132026402;
    public static int renrera_renew_input_helper = 2132026403;
    public static int renrera_renew_input_label = 2132026404;
    public static int renrera_renew_open_chat = 2132026405;
    public static int renrera_renew_title = 2132026406;
    public static int renrera_tariff_pdf_title = 2132026407;

    public RenreRaStringIds() {
    }
}
