/*
 * Declares the int identifier access_blocking_act as a static non-final field.
 */
package fenvirix;

public abstract class FenviRixLayoutResources {
    public static int access_blocking_act = 2131558462;
}
