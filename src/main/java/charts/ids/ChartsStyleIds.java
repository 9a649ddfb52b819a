package charts.ids;

/**
 * Not final, so this is no compile-time constant and is read at run time.
 */
public abstract class ChartsStyleIds {
    /**
     * The resource identifier for
     * @style/ChartsTextAppearance
     */
    public static int ChartsTextAppearance = 0x7f150172;
}
