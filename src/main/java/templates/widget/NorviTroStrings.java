/*
 * Android string resource ids for the templates widget texts, held as static non-final ints, so
 * callers read them at run time rather than inlining them as constants.
 */
package templates.widget;

public abstract class NorviTroStrings {
    public static int templates_widget_widget_title = 2132027503;
    public static int templates_widget_add_from_history = 2132027496;
    public static int templates_widget_widget_item_bills = 2132027502;
    public static int templates_widget_suggestion_description = 2132027499;
    public static int templates_widget_widget_all = 2132027501;
    public static int templates_widget_unblock_money_suggest_callout = 2132027500;
    public static int templates_widget_reordering_error = 2132027497;
    public static int templates_widget_reordering_tooltip = 2132027498;
}
