/*
 * Holds one view container resource id as a mutable static int.
 */
package app.teltalia.resources;

public abstract class ContainerIds {
    public static int container = 2131362397;
}
