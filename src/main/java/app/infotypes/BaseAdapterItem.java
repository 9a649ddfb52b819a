/*
 * An abstract base that gives subclasses the DelegateAdapter.ItemType type and adds no members of
 * its own.
 */
package app.infotypes;

import ru.telvoro.compositeadapter.DelegateAdapter;

public abstract class BaseAdapterItem implements DelegateAdapter.ItemType {
}
