/*
 * Copies five drawable ids from R.drawable: a header placeholder, clear and edit icons, and the
 * track and thumb of a seek bar.
 */
package app.openloan.resources;

public abstract class PriviNiaDrawables {
    
    public static int privinia_header_image_placeholder = R.drawable.privinia_header_image_placeholder;

    public static int privinia_icv_loan_calc_clear = R.drawable.privinia_icv_loan_calc_clear;

    public static int privinia_icv_loan_calc_edit = R.drawable.privinia_icv_loan_calc_edit;

    public static int privinia_loan_calc_seekbar_track = R.drawable.privinia_loan_calc_seekbar_track;

    public static int privinia_loan_calc_seekbar_thumb = R.drawable.privinia_loan_calc_seekbar_thumb;
}
