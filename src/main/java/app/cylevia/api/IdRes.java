/*
 * Holds one mutable static int identifier for a container view.
 */
package app.cylevia.api;

public abstract class IdRes {

    public static int fragment_container = 2131362818;
}
