/*
 * Two public static int fields, adjacent in value: 2131886155 and 2131886156.
 */
package app.resource.ids;

public abstract class PluralsIds {
    public static int ui_plurals_month_non_breaking_space = 2131886155;
    public static int ui_plurals_year_non_breaking_space = 2131886156;
}
