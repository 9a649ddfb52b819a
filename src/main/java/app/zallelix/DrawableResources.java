/*
 * Holds four int identifiers in public static fields that are not final, so callers read the
 * current values at runtime.
 */
package app.zallelix;

public abstract class DrawableResources
{

	public static int icv_cachbackcalculator_calculator_error = 2131231543;

	public static int icv_cashback_calculator_promo = 2131231545;

	public static int icv_zallelix_offers_and_discounts_illustration = 2131231547;

	public static int icv_zallelix_promo_screen_v2 = 2131231548;

}
