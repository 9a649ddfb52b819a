/*
 * Holds one integer identifier, container, in a non-final public static field.
 */
package melriren;

public abstract class MelriRenIds {
    public static int container = 2131362397;
}
