/*
 * Stateless DelegateAdapter.ItemType marker, shared through its one static INSTANCE field.
 */
package app.rounded.items;

import ru.telvoro.compositeadapter.DelegateAdapter;

public final class SummaryItemType implements DelegateAdapter.ItemType {
    public static final SummaryItemType INSTANCE = new SummaryItemType();
}
