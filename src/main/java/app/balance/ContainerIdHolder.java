/*
 * Holds one view id, container, as a non-final static int that callers read at run time.
 */
package app.balance;

public abstract class ContainerIdHolder {
    public static int container = 2131362397;
}
