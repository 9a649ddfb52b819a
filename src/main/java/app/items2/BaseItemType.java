/*
 * Empty abstract marker for adapter item types in this package.
 */
package app.items2;

import ru.telvoro.compositeadapter.DelegateAdapter;

public abstract class BaseItemType implements DelegateAdapter.ItemType {
}
