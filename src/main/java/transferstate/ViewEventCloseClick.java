/*
 * A stateless ViewEvent singleton: the private constructor makes INSTANCE its only object.
 */
package transferstate;

import a2a.transfer.state.ViewEvent;

/**
 * Нажатие закрыть.
 */
public final class ViewEventCloseClick extends ViewEvent {

    public static final ViewEventCloseClick INSTANCE = new ViewEventCloseClick();

    private ViewEventCloseClick() {
    }
}
