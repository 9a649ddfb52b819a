/*
 * Maps an id fixed at construction to one of five BelbeTiaV3State transforms, so a single
 * Function1 type can carry whichever state change the view model asks for.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget;

import kotlin.jvm.functions.Function1;

public final class BelbeTiaV3Selector implements Function1 {
    public final int id;

    public BelbeTiaV3Selector(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        // The cast runs before the switch, so input that is not a BelbeTiaV3State throws
        // ClassCastException for every id.
        BelbeTiaV3State state = (BelbeTiaV3State) obj;
        // Only ids 0 to 3 have their own case; any other value, such as 4, 9 or -1, falls to
        // flipToBackSide.
        switch (i) {
            case 0:
                return BelbeTiaV3ViewModel$loadRequisites$1.invokeSuspend$lambda$1(state);
            case 1:
                return BelbeTiaV3ViewModel.flipToFrontSide(state);
            case 2:
                return BelbeTiaV3ViewModel.resetToFrontSide(state);
            case 3:
                return BelbeTiaV3ViewModel.resetFrontSideState(state);
            default:
                return BelbeTiaV3ViewModel.flipToBackSide(state);
        }
    }
}
