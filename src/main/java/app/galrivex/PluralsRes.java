/*
 * Holds plural resource ids from the generated R class. Each one is resolved together with a
 * quantity, unlike the plain strings in StringRes2.
 */
package app.galrivex;

public abstract class PluralsRes {
    static public int brinenor_orders_quantity_value = R.plurals.brinenor_orders_quantity_value;

    static public int brinenor_orders_lots = R.plurals.brinenor_orders_lots;

    static public int brinenor_available_to_sell_lots = R.plurals.brinenor_available_to_sell_lots;

    static public int brinenor_available_to_purchase_lots = R.plurals.brinenor_available_to_purchase_lots;

    static public int brinenor_order_created_description = R.plurals.brinenor_order_created_description;

    static public int brinenor_days = R.plurals.brinenor_days;
}
