package charts.ids;

/**
 * Not final, so this is no compile-time constant and is read at run time.
 */
public abstract class ChartsDrawableIds {
    /**
     * The resource identifier for
     * @drawable/charts_bg_scroll_button
     */
    public static int charts_bg_scroll_button = 0x7f0801a1;
}
