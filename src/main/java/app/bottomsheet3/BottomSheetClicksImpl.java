/*
 * Emits widget ids as click events into a shared event flow and hands readers that same flow
 * wrapped in an IndexedFlow.
 */
package app.bottomsheet3;

import coroutines.SuspendContinuation;
import app.flow.FlowUtils;
import app.flow.IndexedFlow;
import app.flow.MutableEventFlow;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity;
import ru.telvoro.alrelio.domain.interactor.BottomSheetClicksInteractor;

public final class BottomSheetClicksImpl implements BottomSheetClicksInteractor {
    public final MutableEventFlow clicks = FlowUtils.mutableEventFlow(0, 0, null, 7);

    @Override
    public final IndexedFlow getClicks() {
        return new IndexedFlow(this.clicks, 1);
    }

    @Override
    public final Object awaitClick(String navigationBarId, SuspendContinuation continuation) {
        Object emit = this.clicks.emit(WidgetIdEntity.box_impl(navigationBarId), continuation);
        // emit either finishes at once or returns the COROUTINE_SUSPENDED marker; the marker must
        // be passed back unchanged so the caller suspends, and any other result becomes Unit.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }
}
