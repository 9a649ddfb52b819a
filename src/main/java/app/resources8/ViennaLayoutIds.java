/*
 * Two layout ids as non-final static ints, one apart: 2131559282 and 2131559283.
 */
package app.resources8;

public abstract class ViennaLayoutIds {
    public static int vienna_chart_bar_skeleton = 2131559282;
    public static int vienna_column_item = 2131559283;

    public ViennaLayoutIds() {
    }
}
