/*
 * Builds a list section from a ComposedHandler(21), a MultiRoleMapper(15) and AppCallbackHandlers
 * 3 and 4, adding no list behaviour of its own.
 */
package app.creditcard.items;

import app.animation.ComposedHandler;
import app.list.ListSectionBase;
import app.streaming.MultiRoleMapper;

public final class CreditCardFooterAdapter extends ListSectionBase {
    static {
        CreditCardFooterAdapter.class.getSimpleName().toLowerCase();
    }

    public CreditCardFooterAdapter() {
        super(new ComposedHandler(21), new MultiRoleMapper(15), new AppCallbackHandler(3), new AppCallbackHandler(4));
    }
}
