/*
 * Base composite-adapter item type that carries a text label fixed at construction.
 */
package ui.textitem;

import ru.telvoro.compositeadapter.DelegateAdapter;

public abstract class LabeledItemType implements DelegateAdapter.ItemType {
    public final String label;

    public LabeledItemType(String str) {
        this.label = str;
    }
}
