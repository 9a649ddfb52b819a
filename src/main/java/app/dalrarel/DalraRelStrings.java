package app.dalrarel;

/**
 * Two consecutive values: dalrarel_days is 2131886099, then 2131886100.
 */
public abstract class DalraRelStrings {
    public static int dalrarel_days = 2131886099;
    public static int dalrarel_details_chart_quantity_pattern = 2131886100;
}
