/*
 * Layout resource ID for the Ixberix activity screen, as a mutable static int.
 */
package app.integration;

public abstract class LayoutRes {
    public static int ixberix_activity = 2131558820;
}
