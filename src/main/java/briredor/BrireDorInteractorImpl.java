package briredor;

import kotlinx.coroutines.channels.BufferOverflow;
import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import ru.telvoro.businessmodel.teldedex.BrireDorBottomSheetEvent;
import ru.telvoro.teldedex.domain.interactor.BrireDorInteractor;

/**
 * Each call to clear() emits the single BrireDorEvent instance; subscribers receive it through
 * the flow that observeState() returns.
 */
public final class BrireDorInteractorImpl implements BrireDorInteractor {
    public final MutableEventFlow<BrireDorBottomSheetEvent> events = FlowUtils.createMutableEventFlow(0, 1, BufferOverflow.DROP_OLDEST, 1);

    @Override
    public void clear() {
        events.tryEmit(BrireDorBottomSheetEvent.BrireDorEvent.INSTANCE);
    }

    @Override
    public Flow2<BrireDorBottomSheetEvent> observeState() {
        return FlowUtils.asFlow(events);
    }
}
