/*
 * Holds one mutable static int id named container.
 */
package accountclose;

public abstract class ContainerIds {
    public static int container = 2131362397;
}
