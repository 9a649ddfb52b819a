/*
 * Empty abstract base letting subclasses act as DelegateAdapter item types.
 */
package app.adapter;

import ru.telvoro.compositeadapter.DelegateAdapter;

public abstract class DelegateItemBase implements DelegateAdapter.ItemType {
}
