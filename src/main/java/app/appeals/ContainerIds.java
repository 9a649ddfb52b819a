/*
 * Holds a single mutable static int field in an abstract namespace class.
 */
package app.appeals;

public abstract class ContainerIds {
    public static int container = 2131362397;
}
