/*
 * Holds one public, non-final static int identifier, so it can be reassigned.
 */
package app.bralavel;

public abstract class ContainerResources {
    public static int containerFrameLayout = 2131362398;
}
