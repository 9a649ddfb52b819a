/*
 * A stateless ViewEvent singleton: the private constructor makes INSTANCE its only object.
 */
package transferstate;

import a2a.transfer.state.ViewEvent;

/**
 * Нажатие на действие.
 */
public final class ViewEventActionClick extends ViewEvent {

    public static final ViewEventActionClick INSTANCE = new ViewEventActionClick();

    private ViewEventActionClick() {
    }
}
