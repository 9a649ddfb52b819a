/*
 * Turns chip actions into events: each handleChipAction call emits one Unit into a shared event
 * flow, and getChipState hands out the same flow through FlowUtils.asReadOnly, so collectors see
 * those signals.
 */
package app.a3payment.interactor;

import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.telvoro.a3payment.domain.interactor.A3DestinationChipFragmentInteractor;

public final class DestinationChipInteractorImpl implements A3DestinationChipFragmentInteractor {

    public final MutableEventFlow events = FlowUtils.createEventFlow(0, 0, null, 7);

    @Override // ru.telvoro.a3payment.domain.interactor.A3DestinationChipFragmentInteractor
    public Object handleChipAction(Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        Object emit = this.events.emit(unit, continuation);
        // If emit suspended, its suspension marker is returned so the coroutine resumes later;
        // otherwise emission is done and Unit is the result.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : unit;
    }

    @Override // ru.telvoro.a3payment.domain.interactor.A3DestinationChipFragmentInteractor
    public Flow2<Unit> getChipState() {
        return FlowUtils.asReadOnly(this.events);
    }
}
