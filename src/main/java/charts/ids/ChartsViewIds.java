package charts.ids;

/**
 * These ids are not final, so they are read at run time and cannot be used as switch case labels.
 * All share the 0x7f0a range used for view ids.
 */
public abstract class ChartsViewIds {
    /**
     * The resource identifier for
     * @id/chartMarkerView
     */
    public static int chartMarkerView = 0x7f0a01e9;

    /**
     * The resource identifier for
     * @id/closeAmount
     */
    public static int closeAmount = 0x7f0a0212;

    /**
     * The resource identifier for
     * @id/closeText
     */
    public static int closeText = 0x7f0a0218;

    /**
     * The resource identifier for
     * @id/contentLayout
     */
    public static int contentLayout = 0x7f0a0265;

    /**
     * The resource identifier for
     * @id/maxAmount
     */
    public static int maxAmount = 0x7f0a05ab;

    /**
     * The resource identifier for
     * @id/maxText
     */
    public static int maxText = 0x7f0a05ac;

    /**
     * The resource identifier for
     * @id/minAmount
     */
    public static int minAmount = 0x7f0a05c9;

    /**
     * The resource identifier for
     * @id/minText
     */
    public static int minText = 0x7f0a05ca;

    /**
     * The resource identifier for
     * @id/openAmount
     */
    public static int openAmount = 0x7f0a0653;

    /**
     * The resource identifier for
     * @id/openText
     */
    public static int openText = 0x7f0a0689;

    /**
     * The resource identifier for
     * @id/prefixBarrier
     */
    public static int prefixBarrier = 0x7f0a075b;

    /**
     * The resource identifier for
     * @id/titleText
     */
    public static int titleText = 0x7f0a09df;

    /**
     * The resource identifier for
     * @id/valueText
     */
    public static int valueText = 0x7f0a0a9d;
}
