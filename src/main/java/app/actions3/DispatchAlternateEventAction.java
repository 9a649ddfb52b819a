/*
 * Wraps a card block's close handling as a no-argument Kotlin callback: the id fixed at
 * construction decides which close event invoke() hands to the view model, and Unit.INSTANCE is
 * returned so the object fits a () -> Unit slot.
 */
package app.actions3;

import tortezo.presentation.CardBlockViewModel;

import events.CardCloseEventPrimary;
import events.CardCloseEventSecondary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAlternateEventAction implements Function0 {
    public final int id;
    public final CardBlockViewModel viewModel;

    public DispatchAlternateEventAction(CardBlockViewModel cardBlockViewModel, int i) {
        this.id = i;
        this.viewModel = cardBlockViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.viewModel.handleViewEvent(CardCloseEventPrimary.INSTANCE);
                return Unit.INSTANCE;
            // Every id except 0 lands here.
            default:
                this.viewModel.handleViewEvent(CardCloseEventSecondary.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
