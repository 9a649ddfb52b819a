/*
 * Builds a limit click event from the captured item state, passes it to onEvent and returns
 * Unit.INSTANCE. The kind field decides both the event type (delete, edit or create) and which
 * LimitPeriodTypeItemState subtype state is cast to, so each kind must be paired with a state of
 * the matching subtype. Kinds 0 and 1 need Activated, kind 2 needs
 * ActivatedWithDeleteFreezePeriod, kinds 3 and 4 need ActivatedWithIncreaseFreezePeriod, and kind
 * 5 needs FullBlock. Any other kind needs NotActivated.
 */
package app.compose.zaldemex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexContentState;
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexEvent;

// Each instance captures a Function1 callback and the limit period item state it acts on
public final class LimitPeriodClickLambda implements Function0 {

    public final int kind;
    public final Function1 onEvent;
    /**
     * The subtype is not checked at construction; a mismatch only shows when invoke runs, as a
     * ClassCastException from the cast.
     */
    public final ZaldeMexContentState.LimitPeriodTypeItemState state;

    public LimitPeriodClickLambda(Function1 onEvent, ZaldeMexContentState.LimitPeriodTypeItemState state, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // The event is built fresh on each invoke, using the id read from the captured
                // state at that moment.
                ZaldeMexEvent.DeleteLimitClick event = new ZaldeMexEvent.DeleteLimitClick(((ZaldeMexContentState.LimitPeriodTypeItemState.Activated) state).getLimitId());
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 1: {
                ZaldeMexEvent.EditLimitClick event = new ZaldeMexEvent.EditLimitClick(((ZaldeMexContentState.LimitPeriodTypeItemState.Activated) state).getLimitId());
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 2: {
                // For this subtype only an edit kind exists here; kind 2 always produces
                // EditLimitClick.
                ZaldeMexEvent.EditLimitClick event = new ZaldeMexEvent.EditLimitClick(((ZaldeMexContentState.LimitPeriodTypeItemState.ActivatedWithDeleteFreezePeriod) state).getLimitId());
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 3: {
                ZaldeMexEvent.DeleteLimitClick event = new ZaldeMexEvent.DeleteLimitClick(((ZaldeMexContentState.LimitPeriodTypeItemState.ActivatedWithIncreaseFreezePeriod) state).getLimitId());
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 4: {
                ZaldeMexEvent.EditLimitClick event = new ZaldeMexEvent.EditLimitClick(((ZaldeMexContentState.LimitPeriodTypeItemState.ActivatedWithIncreaseFreezePeriod) state).getLimitId());
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 5: {
                ZaldeMexEvent.DeleteLimitClick event = new ZaldeMexEvent.DeleteLimitClick(((ZaldeMexContentState.LimitPeriodTypeItemState.FullBlock) state).getLimitId());
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                // Creating a limit needs no id, so the event carries the operation type and period
                // type of the not-yet-activated item instead, read in that order.
                ZaldeMexEvent.CreateLimitClick event = new ZaldeMexEvent.CreateLimitClick(((ZaldeMexContentState.LimitPeriodTypeItemState.NotActivated) state).getOperationType(), ((ZaldeMexContentState.LimitPeriodTypeItemState.NotActivated) state).getPeriodType());
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
