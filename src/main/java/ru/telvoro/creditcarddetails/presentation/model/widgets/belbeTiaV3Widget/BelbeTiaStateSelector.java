/*
 * Wraps five BelbeTiaV3State transformations in a single Function1 class. The constructor fixes
 * the index, and each invoke casts its argument to BelbeTiaV3State and returns the result of the
 * selected transformation.
 */
package ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget;

import kotlin.jvm.functions.Function1;

// Picks one of several state transformations by index.
public final class BelbeTiaStateSelector implements Function1 {
    public final int switchIndex;

    public BelbeTiaStateSelector(int index) {
        this.switchIndex = index;
    }

    @Override
    public final Object invoke(Object viewModel) {
        int index = this.switchIndex;
        switch(index) {
            case 0:
                return BelbeTiaV3ViewModel$loadRequisites$1.markFrontSideLoading((BelbeTiaV3State)viewModel);
            case 1:
                return BelbeTiaV3ViewModel.flipToBack((BelbeTiaV3State)viewModel);
            case 2:
                return BelbeTiaV3ViewModel.clearFrontSideDetails((BelbeTiaV3State)viewModel);
            case 3:
                return BelbeTiaV3ViewModel.flipToFront((BelbeTiaV3State)viewModel);
            // Every index outside 0 to 3, such as 4 or -1, falls through to resetToFront.
            default:
                return BelbeTiaV3ViewModel.resetToFront((BelbeTiaV3State)viewModel);
        }
    }
}
