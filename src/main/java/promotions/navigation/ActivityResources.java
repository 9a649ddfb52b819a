/*
 * Holds one static, non-final int resource id named activity_promotion.
 */
package promotions.navigation;

public abstract class ActivityResources {
    public static int activity_promotion = 2131558479;
}
