/*
 * Holds one static, non-final int resource id named container.
 */
package promotions.navigation;

public abstract class ContainerResources {
    public static int container = 2131362397;
}
