/*
 * Two fixed screen view event instances, which can be told apart only by identity.
 */
package app.events2;

public final class ScreenViewEvent extends BaseScreenViewEvent {
    public static final ScreenViewEvent first = new ScreenViewEvent();
    public static final ScreenViewEvent second = new ScreenViewEvent();
}
