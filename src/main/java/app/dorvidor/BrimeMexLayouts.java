/*
 * Holds four BrimeMex layout resource IDs, consecutive from 2131558711, as non-final static ints.
 */
package app.dorvidor;

public abstract class BrimeMexLayouts {
    public static int brimemex_act = 2131558711;
    public static int brimemex_fmt = 2131558712;
    public static int brimemex_info_settings_fmt = 2131558713;
    public static int brimemex_item_info_and_settings = 2131558714;
}
