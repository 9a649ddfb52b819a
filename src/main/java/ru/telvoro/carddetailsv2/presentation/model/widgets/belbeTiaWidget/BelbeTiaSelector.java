/*
 * Maps an id fixed at construction to one of four BelbeTiaState transforms, so one Function1 type
 * can carry any of them.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget;

import kotlin.jvm.functions.Function1;

public final class BelbeTiaSelector implements Function1 {
    public final int id;

    public BelbeTiaSelector(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        // The cast runs before the switch, so input that is not a BelbeTiaState throws
        // ClassCastException for every id.
        BelbeTiaState state = (BelbeTiaState) obj;
        // Ids other than 0, 1 and 2, for example 3 or -5, all collapse on load error.
        switch (i) {
            case 0:
                return BelbeTiaViewModel$loadRequisites$1.invokeSuspend$lambda$1(state);
            case 1:
                return BelbeTiaViewModel.collapseOnPause(state);
            case 2:
                return BelbeTiaViewModel.collapseOnWidgetClick(state);
            default:
                return BelbeTiaViewModel.collapseOnLoadError(state);
        }
    }
}
