/*
 * Turns a CardInformationViewModel into a no-argument callback that sends one screen event to its
 * onEvent and returns Unit. The variant given at construction picks the event on every call.
 */
package app.ui.bank;

import app.tortezo.events.ScreenEventFirst;
import app.tortezo.events.ScreenEventSecond;
import app.tortezo.viewmodel.CardInformationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int variant;
    public final CardInformationViewModel viewModel;

    public NavigationAction(CardInformationViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects ScreenEventFirst; every other value, negatives included, sends
        // ScreenEventSecond.
        switch (variant) {
            case 0:
                viewModel.onEvent(ScreenEventFirst.INSTANCE);
                return Unit.INSTANCE;
            default:
                viewModel.onEvent(ScreenEventSecond.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
