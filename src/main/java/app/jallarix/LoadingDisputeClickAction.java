/*
 * A zero-argument click callback bound to a LoadingDisputeViewModel. index 0 sends BackClick to
 * its handleEvent, any other index sends ExitClick, and both branches return Unit.
 */
package app.jallarix;

import app.async.work.LoadingDisputeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.garronia.presentation.model.operationscheck.LoadingDisputeEvent;

public final class LoadingDisputeClickAction implements Function0 {
    public final /* synthetic */ int index;
    /**
     * The view model is fixed at construction, so each callback always targets one instance.
     */
    public final LoadingDisputeViewModel owner;

    public /* synthetic */ LoadingDisputeClickAction(LoadingDisputeViewModel loadingDisputeViewModel, int i) {
        this.index = i;
        this.owner = loadingDisputeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.owner.handleEvent(LoadingDisputeEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.owner.handleEvent(LoadingDisputeEvent.ExitClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
