package charts.ids;

/**
 * Not final, so read at run time. The three layouts have consecutive ids, 0x7f0d0151 to
 * 0x7f0d0153.
 */
public abstract class ChartsLayoutIds {
    /**
     * The resource identifier for
     * @layout/charts_view_candle_marker
     */
    public static int charts_view_candle_marker = 0x7f0d0151;

    /**
     * The resource identifier for
     * @layout/charts_view_line_marker
     */
    public static int charts_view_line_marker = 0x7f0d0152;

    /**
     * The resource identifier for
     * @layout/charts_view_marker_row
     */
    public static int charts_view_marker_row = 0x7f0d0153;
}
