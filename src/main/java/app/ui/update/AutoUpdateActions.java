/*
 * Wraps a fragment and a case index as a no-argument callback that sends one auto-update event to
 * the fragment's view model and returns Unit.
 */
package app.ui.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutine4.AutoUpdateViewModel;
import app.ixberix.events.AutoUpdateEvent;

import ru.telvoro.ixberix.presentation.ui.fragment.AutoUpdateFragment;

public final class AutoUpdateActions implements Function0 {
    public final AutoUpdateFragment fragment;
    public final int caseIndex;

    @Override
    public final Object invoke() {
        // Index 0 sends INSTANCE, and every other index, not just 1, sends INSTANCE_ALT.
        switch (caseIndex) {
            case 0:
                ((AutoUpdateViewModel) fragment.viewModel.getValue()).handleViewEvent(AutoUpdateEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((AutoUpdateViewModel) fragment.viewModel.getValue()).handleViewEvent(AutoUpdateEvent.INSTANCE_ALT);
                return Unit.INSTANCE;
        }
    }



    /**
     * The index is fixed when the object is built, so each instance always sends the same event.
     */
    public AutoUpdateActions(AutoUpdateFragment fragment, int i) {
        caseIndex = i;
        this.fragment = fragment;
    }
}
