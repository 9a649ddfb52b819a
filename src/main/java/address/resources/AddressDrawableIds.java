/*
 * Holds mutable static int drawable ids; none is final, so each read sees the current value.
 */
package address.resources;

public abstract class AddressDrawableIds {
    public static int address_v2_union = 2131230926;
    public static int bank_partners_squircle = 2131230954;
    public static int my_location_icon = 2131231662;
    /**
     * The selected and squircle variants sit one and two above this base id, and the unknown icon
     * follows the same pattern.
     */
    public static int raif_bank_icon = 2131231844;
    public static int raif_bank_icon_selected = 2131231845;
    public static int raif_bank_icon_squircle = 2131231846;
    public static int unknown_bank_icon = 2131232100;
    public static int unknown_bank_icon_selected = 2131232101;
    public static int unknown_bank_icon_squircle = 2131232102;
}
