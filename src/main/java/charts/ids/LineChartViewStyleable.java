package charts.ids;

/**
 * Each index below points into this array, so both must keep the same order; index 3, for example,
 * reads the fourth entry, 0x7f040419.
 */
public abstract class LineChartViewStyleable {
    /**
     * The attributes of the LineChartView styleable.
     */
    public static int[] LineChartView = { 0x7f040416, 0x7f040417, 0x7f040418, 0x7f040419 };
    /**
     * The index for 
     * @styleable/LineChartView.lcv_chartVerticalPadding
     */
    public static int LineChartView_lcv_chartVerticalPadding = 0;
    /**
     * The index for 
     * @styleable/LineChartView.lcv_drawEvenlyHorizontalLabels
     */
    public static int LineChartView_lcv_drawEvenlyHorizontalLabels = 1;
    /**
     * The index for 
     * @styleable/LineChartView.lcv_overlayVerticalLabels
     */
    public static int LineChartView_lcv_overlayVerticalLabels = 2;
    /**
     * The index for 
     * @styleable/LineChartView.lcv_titleTextAppearance
     */
    public static int LineChartView_lcv_titleTextAppearance = 3;
}
