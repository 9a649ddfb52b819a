/*
 * Holds a single non-final static int field that other code reads.
 */
package app.normelix.resources;

public abstract class ContainerId {
    public static int container = 2131362397;
}
