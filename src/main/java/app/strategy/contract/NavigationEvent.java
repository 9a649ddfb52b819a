/*
 * Five shared NavigationEvent singletons that hold no state, so callers tell them apart only by
 * reference, for example by comparing against NavigationEvent.retry.
 */
package app.strategy.contract;

public final class NavigationEvent extends NavigationEventBase {
    public static final NavigationEvent back = new NavigationEvent();
    public static final NavigationEvent openAccount = new NavigationEvent();
    public static final NavigationEvent retry = new NavigationEvent();
    public static final NavigationEvent dismiss = new NavigationEvent();
    public static final NavigationEvent submit = new NavigationEvent();
}
