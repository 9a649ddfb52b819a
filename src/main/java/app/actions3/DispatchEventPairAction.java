/*
 * Binds a reissue-in-chat view model and a selector id into a callback that, on every invoke(),
 * forwards a single view event to handleViewEvent and returns Unit.INSTANCE.
 */
package app.actions3;

import tortezo.presentation.ReissueInChatViewModel;

import events.ReissueInChatEventPrimary;
import events.ReissueInChatEventSecondary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchEventPairAction implements Function0 {
    public final int id;
    public final ReissueInChatViewModel viewModel;

    public DispatchEventPairAction(ReissueInChatViewModel reissueInChatViewModel, int i) {
        this.id = i;
        this.viewModel = reissueInChatViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.viewModel.handleViewEvent(ReissueInChatEventPrimary.INSTANCE);
                return Unit.INSTANCE;
            // Reached for every id other than 0, so id 1 and id 7 both send the secondary event.
            default:
                this.viewModel.handleViewEvent(ReissueInChatEventSecondary.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
