/*
 * A stateless ViewEvent singleton: the private constructor makes INSTANCE its only object.
 */
package transferstate;

import a2a.transfer.state.ViewEvent;

/**
 * Нажатие повторить.
 */
public final class ViewEventRetryClick extends ViewEvent {

    public static final ViewEventRetryClick INSTANCE = new ViewEventRetryClick();

    private ViewEventRetryClick() {
    }
}
