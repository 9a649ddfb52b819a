/*
 * Integer resource identifier for the view with id container.
 */
package meldalia;

public abstract class IdRes {
    public static int container = 2131362397;
}
