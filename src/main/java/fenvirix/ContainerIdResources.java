/*
 * Declares one int identifier, container, as a static non-final field.
 */
package fenvirix;

public abstract class ContainerIdResources {
    public static int container = 2131362397;
}
