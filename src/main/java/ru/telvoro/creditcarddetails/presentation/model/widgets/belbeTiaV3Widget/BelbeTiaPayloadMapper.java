/*
 * Adapts one of two BelbeTiaV3ViewModel state builders to a Kotlin Function1. The payload and view
 * model are bound at construction, and the current BelbeTiaV3State arrives as the invoke argument.
 * switchIndex decides whether the payload is used as BelbeTia requisites or as a Card.
 */
package ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget;

import android.os.Parcelable;

import kotlin.jvm.functions.Function1;

import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.businessmodel.card.BelbeTia;

public final class BelbeTiaPayloadMapper implements Function1 {
    public final Parcelable payload;
    public final BelbeTiaV3ViewModel viewModel;
    public final int switchIndex;

    public BelbeTiaPayloadMapper(Parcelable payload, BelbeTiaV3ViewModel viewModel, int index) {
        this.switchIndex = index;
        this.payload = payload;
        this.viewModel = viewModel;
    }

    /**
     * Any nonzero index, such as 1 or -1, takes the Card path. A payload of the other type fails
     * its cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object viewModel) {
        int index = this.switchIndex;
        // The payload is BelbeTia for index 0 and a Card otherwise.
        switch(index) {
            case 0:
                return BelbeTiaV3ViewModel$loadRequisites$1.showBackSideWithRequisites((BelbeTia)this.payload, this.viewModel, (BelbeTiaV3State)viewModel);
            default:
                return BelbeTiaV3ViewModel.buildInitialState((Card)this.payload, this.viewModel, (BelbeTiaV3State)viewModel);
        }
    }
}
