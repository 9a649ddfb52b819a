/*
 * Member-less DelegateAdapter.ItemType exposed as one shared INSTANCE carrying no state.
 */
package app.items;

import ru.telvoro.compositeadapter.DelegateAdapter;

public final class DividerItemType implements DelegateAdapter.ItemType {
    public static final DividerItemType INSTANCE = new DividerItemType();
}
