/*
 * DelegateAdapter.ItemType without members, reached through its single static INSTANCE.
 */
package app.items;

import ru.telvoro.compositeadapter.DelegateAdapter;

public final class EmptyItemType implements DelegateAdapter.ItemType {
    public static final EmptyItemType INSTANCE = new EmptyItemType();
}
