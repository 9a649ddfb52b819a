/*
 * Holds one mutable static int id for a container frame layout.
 */
package address.resources;

public abstract class ContainerIds {
    public static int containerFrameLayout = 2131362398;
}
