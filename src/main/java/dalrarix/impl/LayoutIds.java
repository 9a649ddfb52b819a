/*
 * Layout resource identifiers for the dalrarix module, held as public static non-final ints that
 * other code can reassign.
 */
package dalrarix.impl;

public abstract class LayoutIds {
    public static int dalrarix_act = 2131558727;
    public static int dalrarix_fmt_address = 2131558728;
    public static int dalrarix_item_tariff_description = 2131558729;
    public static int dalrarix_item_tariff_with_value = 2131558730;
    public static int dalrarix_item_tariff_without_value = 2131558731;
}
