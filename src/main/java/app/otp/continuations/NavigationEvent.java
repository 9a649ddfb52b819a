/*
 * A view event with no data; its three shared instances are told apart only by identity.
 */
package app.otp.continuations;

public final class NavigationEvent extends ViewEvent{
    public static final NavigationEvent FIRST = new NavigationEvent();
    public static final NavigationEvent SECOND = new NavigationEvent();
    public static final NavigationEvent THIRD = new NavigationEvent();
}
