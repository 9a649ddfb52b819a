/*
 * Turns one fixed button action on the revoking screen into a no-argument callback. Invoking it
 * sends a single event object to the view model's handleEvent. Variant 0 sends the cancel click, 1
 * the try-again click, and any other value the open-main-screen click. The only state the callback
 * holds is the view model, and it always returns Unit.
 */
package zalvinix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.bravitro.mapping.BraviTroCertRevokingViewModel;

import ru.telvoro.zalvinix.presentation.model.revoking.BraviTroCertRevokingEvent;

public final class RevokingEventLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final BraviTroCertRevokingViewModel viewModel;

    /**
     * The int is stored as the variant; values other than 0 and 1 all select the open-main-screen
     * event.
     */
    public RevokingEventLambda(BraviTroCertRevokingViewModel braviTroCertRevokingViewModel, int i) {
        this.variant = i;
        this.viewModel = braviTroCertRevokingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BraviTroCertRevokingViewModel viewModel = this.viewModel;
                viewModel.handleEvent(BraviTroCertRevokingEvent.CancelButtonClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                BraviTroCertRevokingViewModel viewModel2 = this.viewModel;
                viewModel2.handleEvent(BraviTroCertRevokingEvent.TryAgainButtonClickEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                BraviTroCertRevokingViewModel viewModel3 = this.viewModel;
                viewModel3.handleEvent(BraviTroCertRevokingEvent.OpenMainScreenClickEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
