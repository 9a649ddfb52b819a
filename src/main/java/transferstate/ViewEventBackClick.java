/*
 * A stateless ViewEvent singleton; the private constructor leaves INSTANCE as its only object.
 */
package transferstate;

import a2a.transfer.state.ViewEvent;

/**
 * Нажатие назад.
 */
public final class ViewEventBackClick extends ViewEvent {

    public static final ViewEventBackClick INSTANCE = new ViewEventBackClick();

    private ViewEventBackClick() {
    }
}
