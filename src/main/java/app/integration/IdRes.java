/*
 * View resource IDs for the compose view and container, as mutable static ints.
 */
package app.integration;

public abstract class IdRes {
    public static int composeView = 2131362374;
    public static int container = 2131362397;
}
