package ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget;

import android.os.Parcelable;

import kotlin.jvm.functions.Function1;

import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.businessmodel.card.BelbeTia;

/**
 * Holds one Parcelable plus the view model. Id 0 reads the Parcelable as BelbeTia, and any
 * other id reads it as Card.
 */
public final class BelbeTiaV3Action implements Function1 {
    public final int id;
    public final Parcelable $parameter;
    public final BelbeTiaV3ViewModel $viewModel;

    public BelbeTiaV3Action(Parcelable parcelable, BelbeTiaV3ViewModel viewModel, int i) {
        this.id = i;
        this.$parameter = parcelable;
        this.$viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // The parameter's type must match the id. A Card with id 0, or BelbeTia with
                // another id, throws ClassCastException when invoked, not when constructed.
                return BelbeTiaV3ViewModel$loadRequisites$1.invokeSuspend$lambda$0((BelbeTia) this.$parameter, this.$viewModel, (BelbeTiaV3State) obj);
            default:
                return BelbeTiaV3ViewModel.buildInitialState$lambda$3$lambda$2((Card) this.$parameter, this.$viewModel, (BelbeTiaV3State) obj);
        }
    }
}
