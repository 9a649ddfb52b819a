/*
 * Abstract DelegateAdapter.ItemType with no members, left for subclasses to extend.
 */
package app.items;

import ru.telvoro.compositeadapter.DelegateAdapter;

public abstract class ItemTypeBase implements DelegateAdapter.ItemType {
}
