/*
 * Stateless DelegateAdapter item type with one shared instance, INSTANCE, made at class load.
 */
package ui.cells;

import ru.telvoro.compositeadapter.DelegateAdapter;

public final class SingleItemType implements DelegateAdapter.ItemType {

    public static final SingleItemType INSTANCE = new SingleItemType();
}
