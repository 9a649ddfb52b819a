/*
 * A view event with no members, exposed through a shared INSTANCE constant.
 */
package app.strategy.view;

public final class NoOpViewEvent extends BaseViewEvent {
    public static final NoOpViewEvent INSTANCE = new NoOpViewEvent();
}
