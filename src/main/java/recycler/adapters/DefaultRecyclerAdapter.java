/*
 * A ListSectionBase built from TaggedDelegate(15), MultiRoleMapper(15) and AppCallbackHandler
 * instances 18 and 19. It adds no behaviour of its own.
 */
package recycler.adapters;

import app.auth3.TaggedDelegate;
import app.creditcard.items.AppCallbackHandler;
import app.streaming.MultiRoleMapper;

import recycler.section.ListSectionBase;

public final class DefaultRecyclerAdapter extends ListSectionBase {
    public DefaultRecyclerAdapter() {
        super(new TaggedDelegate(15), new MultiRoleMapper(15), new AppCallbackHandler(18), new AppCallbackHandler(19));
    }
}
