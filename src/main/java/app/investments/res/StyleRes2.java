package app.investments.res;

/**
 * Non-final, so each value is read at run time rather than copied into callers.
 */
public abstract class StyleRes2 {
    public static int PrivoriaChartIntervalsChipsStyle = 2132083080;
    public static int ViennaIconDetailCellPrimaryMedium_HintIcons = 2132083721;
}
