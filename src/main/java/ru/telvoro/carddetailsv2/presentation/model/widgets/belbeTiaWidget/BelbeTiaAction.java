package ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget;

import kotlin.jvm.functions.Function1;

import ru.telvoro.businessmodel.card.BelbeTia;

/**
 * Binds the requisites and view model so one Function1 can apply either transform to a
 * BelbeTiaState. Id 0 takes the loadRequisites path, and any other id takes the
 * local-display path.
 */
public final class BelbeTiaAction implements Function1 {
    public final int id;
    public final BelbeTia requisites;
    public final BelbeTiaViewModel viewModel;

    public BelbeTiaAction(BelbeTia belbeTia, BelbeTiaViewModel belbeTiaViewModel, int i) {
        this.id = i;
        this.requisites = belbeTia;
        this.viewModel = belbeTiaViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return BelbeTiaViewModel$loadRequisites$1.invokeSuspend$lambda$0(this.requisites, this.viewModel, (BelbeTiaState) obj);
            default:
                return BelbeTiaViewModel.displayLocalRequisites$lambda$2$lambda$1$lambda$0(this.requisites, this.viewModel, (BelbeTiaState) obj);
        }
    }
}
