/*
 * Republishes the container view id as a mutable static int.
 */
package advent;

public abstract class AdventViewIds {
    public static int container = R.id.container;
}
