/*
 * Integer resource identifiers for the meldalia week-day string arrays.
 */
package meldalia;

public abstract class ArrayRes {
    public static int meldalia_scheduled_week_days = 2130903045;
    public static int meldalia_week_days = 2130903046;
}
