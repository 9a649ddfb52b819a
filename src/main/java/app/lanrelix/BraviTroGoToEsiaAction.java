/*
 * Turns a click into an event for BraviTroGoToEsiaViewModel. Id 0 sends OpenEsiaClickEvent to
 * handleGoToEsiaEvent, every other id sends BackClickEvent, and each call returns Unit.
 */
package app.lanrelix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.bravitro.esia.BraviTroGoToEsiaViewModel;

import ru.telvoro.sollabex.presentation.model.BraviTroGoToEsiaEvent;

public final class BraviTroGoToEsiaAction implements Function0 {

    // Selects which event this instance sends.
    public final int switchId;
    public final BraviTroGoToEsiaViewModel viewModel;

    public BraviTroGoToEsiaAction(BraviTroGoToEsiaViewModel braviTroGoToEsiaViewModel, int i) {
        this.switchId = i;
        this.viewModel = braviTroGoToEsiaViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                this.viewModel.handleGoToEsiaEvent(BraviTroGoToEsiaEvent.OpenEsiaClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Any id other than 0 lands here, so an unexpected id behaves as a back click.
            default:
                this.viewModel.handleGoToEsiaEvent(BraviTroGoToEsiaEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
