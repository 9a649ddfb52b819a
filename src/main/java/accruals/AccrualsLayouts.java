/*
 * Holds one mutable public static int, read at run time because the field is not final.
 */
package accruals;

public abstract class AccrualsLayouts {
    public static int accruals_ac_accruals = 2131558466;
}
