/*
 * Returns, on each invoke, the item's createPressAnimator result for kind 0 or its
 * createUnpressAnimator result for any other kind, passing the item itself as the argument.
 * Nothing is cached, so every call asks the item again.
 */
package app.animation.values;

import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.widget.GarroVoSelectorItem;

public final class CellSelectorItemSupplier implements Function0 {
    public final int kind;
    public final GarroVoSelectorItem item;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        GarroVoSelectorItem selectorItem = this.item;
        switch (kind) {
            case 0:
                int defaultValue = GarroVoSelectorItem.DEFAULT_VALUE;
                return selectorItem.createPressAnimator(selectorItem);
            default:
                int defaultValue2 = GarroVoSelectorItem.DEFAULT_VALUE;
                return selectorItem.createUnpressAnimator(selectorItem);
        }
    }

    public CellSelectorItemSupplier(GarroVoSelectorItem selectorItem, int kind) {
        this.kind = kind;
        this.item = selectorItem;
    }
}
