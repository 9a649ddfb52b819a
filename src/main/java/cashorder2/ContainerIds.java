/*
 * Publishes fragmentContainer as a static int that its static initializer sets.
 */
package cashorder2;

public abstract class ContainerIds {
    public static int fragmentContainer;

    public ContainerIds() {
    }

    static {
        fragmentContainer = 2131362811; //id fragmentContainer
    }
}
