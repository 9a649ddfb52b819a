package charts.ids;

/**
 * Not final, so this is no compile-time constant and is read at run time.
 */
public abstract class ChartsColorIds {
    /**
     * The resource identifier for
     * @color/charts_transparent
     */
    public static int charts_transparent = 0x7f06004e;
}
