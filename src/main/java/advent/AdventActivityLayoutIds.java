/*
 * Exposes the advent activity layout resource id as a mutable static int.
 */
package advent;

public abstract class AdventActivityLayoutIds {
    public static int advent_advent_act = R.layout.advent_advent_act;
}
