/*
 * Holds one static, non-final int resource id named promotion.
 */
package promotions.navigation;

public abstract class PromotionResources {
    public static int promotion = 2131231824;
}
