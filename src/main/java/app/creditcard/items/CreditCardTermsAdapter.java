/*
 * Builds a list section from a TaggedDelegate(15), a MultiRoleMapper(15) and AppCallbackHandlers
 * 11 and 12, adding no behaviour of its own.
 */
package app.creditcard.items;

import app.auth3.TaggedDelegate;
import app.list.ListSectionBase;
import app.streaming.MultiRoleMapper;

public final class CreditCardTermsAdapter extends ListSectionBase {
    public CreditCardTermsAdapter() {
        super(new TaggedDelegate(15), new MultiRoleMapper(15), new AppCallbackHandler(11), new AppCallbackHandler(12));
    }
}
