/*
 * Turns each loadChips call into a Unit event on chipClicks, which observeChips exposes read-only,
 * so collectors get a bare signal with no payload.
 */
package a2d;

import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.telvoro.a2d.domain.interactor.A2DDestinationChipFragmentInteractor;

public final class DestinationChipInteractorImpl implements A2DDestinationChipFragmentInteractor {
    public final MutableEventFlow chipClicks = FlowUtils.createMutableFlow(0, 0, null, 7);

    @Override // ru.telvoro.a2d.domain.interactor.A2DDestinationChipFragmentInteractor
    public Flow2 observeChips() {
        return FlowUtils.asReadOnlyFlow(this.chipClicks);
    }

    @Override // ru.telvoro.a2d.domain.interactor.A2DDestinationChipFragmentInteractor
    public Object loadChips(Continuation continuation) {
        Object objEmit = this.chipClicks.emit(Unit.INSTANCE, continuation);
        // Returns the suspension marker when emit suspends, so the caller waits; any other result
        // is replaced by Unit.
        return objEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objEmit : Unit.INSTANCE;
    }
}
