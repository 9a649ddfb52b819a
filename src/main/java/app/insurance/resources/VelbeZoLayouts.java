/*
 * Integer layout resource IDs for a blank activity, two insurance fragments and a program card
 * view, with consecutive values in name order.
 */
package app.insurance.resources;

public abstract class VelbeZoLayouts {
    public static int velbezo_act_blank = 2131558826;
    public static int velbezo_fmt_insurance_details_lead_gen = 2131558827;
    public static int velbezo_fmt_insurance_propositions = 2131558828;
    public static int velbezo_view_open_insurance_program_card = 2131558829;
}
