/*
 * Holds one container view ID as a mutable static int.
 */
package portfolio;

public abstract class ContainerId {
    public static int container = 2131362397;
}
