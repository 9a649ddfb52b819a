/*
 * Holds one layout resource ID as a mutable static int.
 */
package portfolio;

public abstract class LayoutIds {
    public static int valladex_act = 2131559132;
}
