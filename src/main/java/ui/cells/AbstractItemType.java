/*
 * Empty abstract base that makes its subclasses DelegateAdapter item types without adding any
 * members.
 */
package ui.cells;

import ru.telvoro.compositeadapter.DelegateAdapter;

public abstract class AbstractItemType implements DelegateAdapter.ItemType {

}
