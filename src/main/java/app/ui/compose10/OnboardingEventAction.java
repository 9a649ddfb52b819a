/*
 * Wraps a BrasaVoOnboardingViewModel in a no-argument function that sends one fixed onboarding
 * event to it each time it is invoked. The kind given at construction picks the event: 1 sends
 * RetryClick, while 0 and any other value send BackClick. The view model is called synchronously,
 * and Unit.INSTANCE is returned after onViewEvent returns.
 */
package app.ui.compose10;

import brasavo.viewmodel.BrasaVoOnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingEvent;

public final class OnboardingEventAction implements Function0 {
    public final int kind;
    public final BrasaVoOnboardingViewModel viewModel;

    public OnboardingEventAction(BrasaVoOnboardingViewModel brasaVoOnboardingViewModel, int i) {
        this.kind = i;
        this.viewModel = brasaVoOnboardingViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        BrasaVoOnboardingViewModel brasaVoOnboardingViewModel = this.viewModel;
        switch (kind) {
            case 0:
                brasaVoOnboardingViewModel.onViewEvent(BrasaVoOnboardingEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                brasaVoOnboardingViewModel.onViewEvent(BrasaVoOnboardingEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                brasaVoOnboardingViewModel.onViewEvent(BrasaVoOnboardingEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
