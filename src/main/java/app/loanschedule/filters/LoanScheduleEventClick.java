/*
 * Turns a no-argument click callback into one UI event. Each instance keeps a numeric id and a
 * one-argument event sink, and every invoke sends one fixed event singleton picked by that id. Ids
 * 0 to 28 select events from nine event types: MireDor filters, MireDor main, MireDor period, loan
 * repayment, benefit details, cancel details, status, CyleVia and VelsaVel. Any other id falls
 * through to VelsaVel's back event. The id is set at construction, so one instance emits the same
 * event every time it is invoked.
 */
package app.loanschedule.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.cylevia.presentation.model.CyleViaEvent;
import ru.telvoro.velsavel.presentation.model.VelsaVelViewEvent;
import ru.telvoro.miredor.presentation.model.MireDorEvent;
import ru.telvoro.miredor.presentation.model.MireDorFiltersEvent;
import ru.telvoro.miredor.presentation.model.MireDorPeriodEvent;
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentEvent;
import ru.telvoro.galrodex.presentation.model.BenefitDetailsViewEvent;
import ru.telvoro.galrodex.presentation.model.CancelDetailsViewEvent;
import ru.telvoro.galrodex.presentation.model.StatusViewEvent;

/**
 * Implements Function0 so it can be passed wherever a no-argument callback is expected; the event
 * itself is handled by onEvent, not by this object.
 */
public final class LoanScheduleEventClick implements Function0 {
    /**
     * Определяет, какое событие отправляется в invoke.
     */
    public final int classId;
    /**
     * Receives every event this object produces; invoke calls it exactly once per call and ignores
     * what it returns.
     */
    public final Function1 onEvent;

    /**
     * No null check is made here; a null onEvent fails only later, with a NullPointerException
     * when invoke runs.
     */
    public LoanScheduleEventClick(int classId, Function1 onEvent) {
        this.classId = classId;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several ids share an event: 7, 8 and 10 send MireDorEvent.BackClicked, 9 and 11 send
        // DiscardFiltersClicked, 14, 16 and 17 send LoanRepaymentEvent.BackClicked, and 21 and 22
        // send StatusViewEvent.DoneClicked. Editing one of these cases changes only callers built
        // with that exact id.
        switch (this.classId) {
            case 0:
                // Ids 0 to 4 cover the filters events; for example classId 3 sends
                // DiscardButtonClicked, then breaks out to return Unit.
                this.onEvent.invoke(MireDorFiltersEvent.AllTimePeriodClicked.INSTANCE);
                break;
            case 1:
                this.onEvent.invoke(MireDorFiltersEvent.CustomPeriodClicked.INSTANCE);
                break;
            case 2:
                this.onEvent.invoke(MireDorFiltersEvent.BackClicked.INSTANCE);
                break;
            case 3:
                this.onEvent.invoke(MireDorFiltersEvent.DiscardButtonClicked.INSTANCE);
                break;
            case 4:
                this.onEvent.invoke(MireDorFiltersEvent.ShowButtonClicked.INSTANCE);
                break;
            case 5:
                this.onEvent.invoke(MireDorEvent.FiltersClicked.INSTANCE);
                break;
            case 6:
                this.onEvent.invoke(MireDorEvent.ShareClicked.INSTANCE);
                break;
            case 7:
                this.onEvent.invoke(MireDorEvent.BackClicked.INSTANCE);
                break;
            case 8:
                this.onEvent.invoke(MireDorEvent.BackClicked.INSTANCE);
                break;
            case 9:
                this.onEvent.invoke(MireDorEvent.DiscardFiltersClicked.INSTANCE);
                break;
            case 10:
                this.onEvent.invoke(MireDorEvent.BackClicked.INSTANCE);
                break;
            case 11:
                this.onEvent.invoke(MireDorEvent.DiscardFiltersClicked.INSTANCE);
                break;
            case 12:
                this.onEvent.invoke(MireDorPeriodEvent.BackClicked.INSTANCE);
                break;
            case 13:
                this.onEvent.invoke(MireDorPeriodEvent.ConfirmClicked.INSTANCE);
                break;
            case 14:
                this.onEvent.invoke(LoanRepaymentEvent.BackClicked.INSTANCE);
                break;
            case 15:
                this.onEvent.invoke(LoanRepaymentEvent.RetryClicked.INSTANCE);
                break;
            case 16:
                this.onEvent.invoke(LoanRepaymentEvent.BackClicked.INSTANCE);
                break;
            case 17:
                this.onEvent.invoke(LoanRepaymentEvent.BackClicked.INSTANCE);
                break;
            case 18:
                // Ids 18 to 22 use three event types from the same package: benefit details retry,
                // cancel details back and unsubscribe, and status done.
                this.onEvent.invoke(BenefitDetailsViewEvent.Retry.INSTANCE);
                break;
            case 19:
                this.onEvent.invoke(CancelDetailsViewEvent.Back.INSTANCE);
                break;
            case 20:
                this.onEvent.invoke(CancelDetailsViewEvent.Unsubscribe.INSTANCE);
                break;
            case 21:
                this.onEvent.invoke(StatusViewEvent.DoneClicked.INSTANCE);
                break;
            case 22:
                this.onEvent.invoke(StatusViewEvent.DoneClicked.INSTANCE);
                break;
            case 23:
                this.onEvent.invoke(CyleViaEvent.BackClicked.INSTANCE);
                break;
            case 24:
                this.onEvent.invoke(CyleViaEvent.PositiveButtonClicked.INSTANCE);
                break;
            case 25:
                this.onEvent.invoke(CyleViaEvent.NegativeButtonClicked.INSTANCE);
                break;
            case 26:
                // Ids 26 to 28 are VelsaVel events; its BackClicked has no id of its own and is
                // reached only through default.
                this.onEvent.invoke(VelsaVelViewEvent.TransferButtonClicked.INSTANCE);
                break;
            case 27:
                this.onEvent.invoke(VelsaVelViewEvent.SrcAccountViewClickEvent.INSTANCE);
                break;
            case 28:
                this.onEvent.invoke(VelsaVelViewEvent.DstAccountViewClickEvent.INSTANCE);
                break;
            // Any id above 28, or below 0, sends VelsaVelViewEvent.BackClicked.
            default:
                this.onEvent.invoke(VelsaVelViewEvent.BackClicked.INSTANCE);
                break;
        }
        // Unit is returned on every path, which gives the Kotlin () -> Unit shape; the caller gets
        // no sign of which event was sent.
        return Unit.INSTANCE;
    }
}
