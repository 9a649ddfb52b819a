/*
 * Two mutable flags, inclusive and saveState, both false until set.
 */
package app.navigation15;

public final class PopUpToOptions {
    public boolean inclusive;
    public boolean saveState;
}
