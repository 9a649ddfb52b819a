/*
 * Builds a list section from a ComposedHandler(21), a MultiRoleMapper(15) and AppCallbackHandlers
 * 9 and 10, adding no behaviour of its own.
 */
package app.creditcard.items;

import app.animation.ComposedHandler;
import app.list.ListSectionBase;
import app.streaming.MultiRoleMapper;

public final class CreditCardSummaryAdapter extends ListSectionBase {
    public CreditCardSummaryAdapter() {
        super(new ComposedHandler(21), new MultiRoleMapper(15), new AppCallbackHandler(9), new AppCallbackHandler(10));
    }
}
