/*
 * A ListSectionBase configured with ComposedHandler(21), MultiRoleMapper(15) and
 * AppCallbackHandler instances 20 and 21. It adds no behaviour of its own.
 */
package recycler.adapters;

import app.animation.ComposedHandler;
import app.creditcard.items.AppCallbackHandler;
import app.streaming.MultiRoleMapper;

import recycler.section.ListSectionBase;

public final class AlternateRecyclerAdapter extends ListSectionBase {
    public AlternateRecyclerAdapter() {
        super(new ComposedHandler(21), new MultiRoleMapper(15), new AppCallbackHandler(20), new AppCallbackHandler(21));
    }
}
