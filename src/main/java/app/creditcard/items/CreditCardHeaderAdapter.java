/*
 * Builds a list section from a ComposedHandler(21), a MultiRoleMapper(15), a StoreCallbacks(29)
 * and AppCallbackHandler 0, adding no list behaviour of its own.
 */
package app.creditcard.items;

import app.animation.ComposedHandler;
import app.callbacks2.StoreCallbacks;
import app.list.ListSectionBase;
import app.streaming.MultiRoleMapper;

public final class CreditCardHeaderAdapter extends ListSectionBase {
    static {
        CreditCardHeaderAdapter.class.getSimpleName().toLowerCase();
    }

    public CreditCardHeaderAdapter() {
        super(new ComposedHandler(21), new MultiRoleMapper(15), new StoreCallbacks(29), new AppCallbackHandler(0));
    }
}
