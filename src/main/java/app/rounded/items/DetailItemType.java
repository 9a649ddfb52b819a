/*
 * Stateless DelegateAdapter.ItemType marker, shared through its one static INSTANCE field.
 */
package app.rounded.items;

import ru.telvoro.compositeadapter.DelegateAdapter;

public final class DetailItemType implements DelegateAdapter.ItemType {
    public static final DetailItemType INSTANCE = new DetailItemType();
}
