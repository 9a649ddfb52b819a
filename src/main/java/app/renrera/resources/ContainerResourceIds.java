/*
 * Holds one non-final static id, container, set to 2131362397.
 */
package app.renrera.resources;

public abstract class ContainerResourceIds {
    public static int container = 2131362397;

    public ContainerResourceIds() {
    }
}
