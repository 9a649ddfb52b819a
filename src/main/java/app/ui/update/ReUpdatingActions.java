/*
 * Turns a fragment and a case index into a no-argument callback that passes one re-updating event
 * to the fragment's view model, then returns Unit.
 */
package app.ui.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutine4.ReUpdatingViewModel;
import app.ixberix.events.ReUpdatingEvent;

import ru.telvoro.ixberix.presentation.ui.fragment.ReUpdatingBottomFragment;

public final class ReUpdatingActions implements Function0 {
    public final ReUpdatingBottomFragment fragment;
    public final int caseIndex;

    @Override
    public final Object invoke() {
        // Index 0 sends ReUpdatingEvent.INSTANCE and any other index falls to INSTANCE_ALT.
        // ReUpdatingContent builds only indices 0 and 1.
        switch (caseIndex) {
            case 0:
                ((ReUpdatingViewModel) fragment.viewModel.getValue()).handleViewEvent(ReUpdatingEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ReUpdatingViewModel) fragment.viewModel.getValue()).handleViewEvent(ReUpdatingEvent.INSTANCE_ALT);
                return Unit.INSTANCE;
        }
    }



    public ReUpdatingActions(ReUpdatingBottomFragment fragment, int i) {
        caseIndex = i;
        this.fragment = fragment;
    }
}
