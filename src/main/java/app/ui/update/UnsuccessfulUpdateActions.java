/*
 * Wraps a fragment and a case index as a no-argument callback that sends one of three events to
 * the fragment's view model and returns Unit.
 */
package app.ui.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutine4.UnsuccessfulUpdateViewModel;
import app.ixberix.events.UnsuccessfulUpdateEvent;
import app.ixberix.events.UnsuccessfulUpdateRetryEvent;

import ru.telvoro.ixberix.presentation.ui.fragment.UnsuccessfulUpdateFragment;

public final class UnsuccessfulUpdateActions implements Function0 {
    public final UnsuccessfulUpdateFragment fragment;
    public final int caseIndex;

    @Override
    public final Object invoke() {
        // Index 0 sends UnsuccessfulUpdateEvent.INSTANCE and 1 sends
        // UnsuccessfulUpdateRetryEvent.INSTANCE. Any other value, 2 included, sends
        // UnsuccessfulUpdateEvent.INSTANCE_ALT.
        switch (caseIndex) {
            case 0:
                ((UnsuccessfulUpdateViewModel) fragment.viewModel.getValue()).handleViewEvent(UnsuccessfulUpdateEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((UnsuccessfulUpdateViewModel) fragment.viewModel.getValue()).handleViewEvent(UnsuccessfulUpdateRetryEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((UnsuccessfulUpdateViewModel) fragment.viewModel.getValue()).handleViewEvent(UnsuccessfulUpdateEvent.INSTANCE_ALT);
                return Unit.INSTANCE;
        }
    }



    /**
     * The view model is looked up through fragment.viewModel on each invoke, so the callback holds
     * only the fragment and not the view model.
     */
    public UnsuccessfulUpdateActions(UnsuccessfulUpdateFragment fragment, int i) {
        caseIndex = i;
        this.fragment = fragment;
    }
}
