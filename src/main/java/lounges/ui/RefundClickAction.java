/*
 * Click handler for one history visit: each invoke wraps the stored visit in a new
 * HistoryEvent.RefundOperationClick, passes it to the callback and returns Unit, ignoring the
 * callback's result.
 */
package lounges.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.telbetec.domain.entity.LoungeEntity;
import ru.telvoro.telbetec.presentation.model.HistoryEvent;

public final class RefundClickAction implements Function0 {
    public final Function1 callback;
    public final LoungeEntity.HistoryEntity.VisitEntity visit;

    public RefundClickAction(Function1 callback, LoungeEntity.HistoryEntity.VisitEntity visit) {
        this.callback = callback;
        this.visit = visit;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(new HistoryEvent.RefundOperationClick(this.visit));
        return Unit.INSTANCE;
    }
}
