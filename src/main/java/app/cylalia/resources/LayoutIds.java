/*
 * Static int identifiers for nine layout resources. The fields are public and not final, and their
 * values rise by exactly one from 2131559142 to 2131559150, in the same order as the names.
 */
package app.cylalia.resources;

public abstract class LayoutIds {
    public static int rcapitalstrategyoperations_fmt_iia_close = 2131559142;
    public static int rcapitalstrategyoperations_fmt_iia_how_to_type_b = 2131559143;
    /**
     * The five item_iia_how_to_type_b ids follow the two fmt ids without a gap, so the first item
     * id is 2131559142 plus 2, which is 2131559144.
     */
    public static int rcapitalstrategyoperations_item_iia_how_to_type_b_bring_cert_button = 2131559144;
    public static int rcapitalstrategyoperations_item_iia_how_to_type_b_doc = 2131559145;
    public static int rcapitalstrategyoperations_item_iia_how_to_type_b_make_your_own_deduction_button = 2131559146;
    public static int rcapitalstrategyoperations_item_iia_how_to_type_b_step_description = 2131559147;
    public static int rcapitalstrategyoperations_item_iia_how_to_type_b_step_title = 2131559148;
    public static int rcapitalstrategyoperations_item_iia_how_to_type_b_variant_title = 2131559149;
    public static int rcapitalstrategyoperations_strategy_iia_close_contract_info = 2131559150;
}
