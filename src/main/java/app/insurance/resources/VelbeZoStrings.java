/*
 * Integer string resource IDs for the insurance flow: twenty fields with consecutive values in
 * alphabetical name order. Being non-final, they are read at each use and cannot be switch case
 * labels.
 */
package app.insurance.resources;

public abstract class VelbeZoStrings {
    public static int velbezo_apply_button = 2132022079;
    public static int velbezo_best_choice = 2132022080;
    public static int velbezo_cover_until = 2132022081;
    public static int velbezo_insurance_objects = 2132022082;
    public static int velbezo_insurance_terms_mbb = 2132022083;
    /**
     * The six velbezo_leave_request_ IDs form one consecutive block from 2132022084 to 2132022089.
     */
    public static int velbezo_leave_request_chat_message = 2132022084;
    public static int velbezo_leave_request_error = 2132022085;
    public static int velbezo_leave_request_open_chat = 2132022086;
    public static int velbezo_leave_request_request_call = 2132022087;
    public static int velbezo_leave_request_subtitle = 2132022088;
    public static int velbezo_leave_request_title = 2132022089;
    public static int velbezo_onetime_payment = 2132022090;
    public static int velbezo_open_insurance = 2132022091;
    public static int velbezo_open_insurance_item_open = 2132022092;
    public static int velbezo_pdf_url_format = 2132022093;
    public static int velbezo_select_insurance_program = 2132022094;
    public static int velbezo_special_offer = 2132022095;
    /**
     * The three velbezo_status_screen_ IDs close the block at 2132022096 through 2132022098.
     */
    public static int velbezo_status_screen_button_title = 2132022096;
    public static int velbezo_status_screen_subtitle = 2132022097;
    public static int velbezo_status_screen_title = 2132022098;
}
