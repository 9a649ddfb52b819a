/*
 * Holds one mutable public static int; it is not final, so every use reads its current value at
 * run time.
 */
package accruals;

public abstract class AccrualsDrawables {
    public static int accruals_v2_accruals_empty = 2131230919;
}
