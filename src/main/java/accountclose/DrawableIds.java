/*
 * Groups nine mutable static int ids under sydetia_ names; the values run from 2131230907 to
 * 2131230915, one apart, in the same order as the names sort alphabetically.
 */
package accountclose;

public abstract class DrawableIds {
    public static int sydetia_retention_benifits = 2131230907;
    public static int sydetia_retention_get_cashback = 2131230908;
    public static int sydetia_retention_get_subscription = 2131230909;
    public static int sydetia_retention_griditem_card_everywhere = 2131230910;
    public static int sydetia_retention_griditem_free_notifications = 2131230911;
    public static int sydetia_retention_griditem_high_limit = 2131230912;
    public static int sydetia_retention_griditem_useful_calls = 2131230913;
    public static int sydetia_retention_support = 2131230914;
    public static int sydetia_success = 2131230915;
}
