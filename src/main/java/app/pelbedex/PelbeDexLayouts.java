/*
 * Exposes four layout resource ids from R.layout as static ints, annotated @LayoutRes so lint
 * checks where they are passed.
 */
package app.pelbedex;

import androidx.annotation.LayoutRes;

public abstract class PelbeDexLayouts {
    @LayoutRes
    public static int pelbedex_tariff_item = R.layout.pelbedex_tariff_item;
    @LayoutRes
    public static int pelbedex_tariff_select_footer_item = R.layout.pelbedex_tariff_select_footer_item;
    @LayoutRes
    public static int pelbedex_tariff_select_header_item = R.layout.pelbedex_tariff_select_header_item;
    @LayoutRes
    public static int pelbedex_tariffs_fmt = R.layout.pelbedex_tariffs_fmt;
}
