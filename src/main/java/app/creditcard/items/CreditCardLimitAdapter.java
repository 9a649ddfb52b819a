/*
 * Builds a list section from a ComposedHandler(21), a MultiRoleMapper(15) and AppCallbackHandlers
 * 13 and 14, adding no behaviour of its own.
 */
package app.creditcard.items;

import app.animation.ComposedHandler;
import app.list.ListSectionBase;
import app.streaming.MultiRoleMapper;

public final class CreditCardLimitAdapter extends ListSectionBase {
    public CreditCardLimitAdapter() {
        super(new ComposedHandler(21), new MultiRoleMapper(15), new AppCallbackHandler(13), new AppCallbackHandler(14));
    }
}
