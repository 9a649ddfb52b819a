/*
 * Integer ids of two array resources, kept as static fields that can be reassigned.
 */
package app.dalrarel;

public abstract class DalraRelArrays {
    public static int dalrarel_maturity_date_months_array = 2130903057;
    public static int dalrarel_short_month_name = 2130903058;
}
