/*
 * Copies five layout ids from R.layout into static fields. The class is abstract and has only
 * static members.
 */
package app.openloan.resources;

public abstract class PriviNiaLayouts {
    
    public static int privinia_expandable_view = R.layout.privinia_expandable_view;

    public static int privinia_blank_act = R.layout.privinia_blank_act;

    public static int privinia_view_loan_calculation = R.layout.privinia_view_loan_calculation;

    /**
     * Two insurance-info layouts; the second name marks it as the bottom-sheet version.
     */
    public static int privinia_fmt_walkin_insurance_info = R.layout.privinia_fmt_walkin_insurance_info;

    public static int privinia_fmt_walkin_insurance_info_bottom_sheet = R.layout.privinia_fmt_walkin_insurance_info_bottom_sheet;
}
