/*
 * Turns the two actions of the disable warning into no-argument callbacks. Each instance forwards
 * one fixed event to RepositDisableWarningViewModel.handleViewEvent and then returns Unit.
 */
package app.compose3;

import app.broker.notes.RepositDisableWarningViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningEvent;

public final class WarningClickAction implements Function0 {
    public final int id;
    public final RepositDisableWarningViewModel viewModel;

    public WarningClickAction(RepositDisableWarningViewModel repositDisableWarningViewModel, int i) {
        this.id = i;
        this.viewModel = repositDisableWarningViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 sends CancelClick. Every other id, not only 1, sends DisableClick, so an unexpected
        // id acts like the disable action.
        switch (this.id) {
            case 0:
                this.viewModel.handleViewEvent(RepositDisableWarningEvent.CancelClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.handleViewEvent(RepositDisableWarningEvent.DisableClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
