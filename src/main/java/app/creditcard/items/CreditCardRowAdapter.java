/*
 * Builds a list section from a ComposedHandler(21), a MultiRoleMapper(15) and AppCallbackHandlers
 * 1 and 2, adding no list behaviour of its own.
 */
package app.creditcard.items;

import app.animation.ComposedHandler;
import app.list.ListSectionBase;
import app.streaming.MultiRoleMapper;

public final class CreditCardRowAdapter extends ListSectionBase {
    static {
        CreditCardRowAdapter.class.getSimpleName().toLowerCase();
    }

    public CreditCardRowAdapter() {
        super(new ComposedHandler(21), new MultiRoleMapper(15), new AppCallbackHandler(1), new AppCallbackHandler(2));
    }
}
