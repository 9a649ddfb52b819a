/*
 * Adapts the alternative-information view model to a no-argument Kotlin callback: each invoke()
 * sends one event to handleViewEvent, chosen by the id passed to the constructor, then returns
 * Unit.INSTANCE.
 */
package app.actions3;

import tortezo.presentation.AlternativeInformationViewModel;

import events.AlternativeInformationEventPrimary;
import events.AlternativeInformationEventSecondary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchEventAction implements Function0 {
    public final int id;
    public final AlternativeInformationViewModel viewModel;

    public DispatchEventAction(AlternativeInformationViewModel alternativeInformationViewModel, int i) {
        this.id = i;
        this.viewModel = alternativeInformationViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // id 0 sends the primary event; any other value, negative ones included, sends the
        // secondary event.
        switch (this.id) {
            case 0:
                this.viewModel.handleViewEvent(AlternativeInformationEventPrimary.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.handleViewEvent(AlternativeInformationEventSecondary.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
