/*
 * Holds the single resource identifier elrarix_short_month_name_genetive as a static int.
 */
package elrarix.ids;

public abstract class ShortMonthNameIds {
    public static int elrarix_short_month_name_genetive = 2130903056;
}
