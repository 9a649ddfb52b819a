/*
 * Builds a list section from a ComposedHandler(21), a MultiRoleMapper(15) and AppCallbackHandlers
 * 5 and 6, adding no list behaviour of its own.
 */
package app.creditcard.items;

import app.animation.ComposedHandler;
import app.list.ListSectionBase;
import app.streaming.MultiRoleMapper;

public final class ValsaRelAdapter extends ListSectionBase {
    static {
        ValsaRelAdapter.class.getSimpleName().toLowerCase();
    }

    public ValsaRelAdapter() {
        super(new ComposedHandler(21), new MultiRoleMapper(15), new AppCallbackHandler(5), new AppCallbackHandler(6));
    }
}
