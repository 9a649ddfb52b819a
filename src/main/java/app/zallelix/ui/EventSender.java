/*
 * A no-argument callback that sends one fixed event object to the stored handler, chosen by kind,
 * and always returns Unit. Kinds 0 to 28 each map to a listed event. Every other value, including
 * negative numbers and values above 28, falls to the default and sends
 * LoanRepaymentEvent.ScheduleClick. Several kinds send the same singleton, so the handler cannot
 * tell those kinds apart.
 */
package app.zallelix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.events.view.AuthAction;
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentEvent;
import ru.telvoro.fenvero.presentation.model.NeedUpdateViewEvent;
import ru.telvoro.fenvero.presentation.model.FenveRoViewEvent;
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersViewEvent;
import ru.telvoro.fenvero.presentation.model.depositbox.DepositBoxEvent;
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceEvent;
import ru.telvoro.tordefen.presentation.model.TordeFenHomeV2Event;

public final class EventSender implements Function0 {
    // selects which event is sent to the handler
    public final int kind;
    /**
     * Whatever the handler returns is discarded; the result of invoke is always Unit.INSTANCE.
     */
    public final Function1 onEvent;

    public EventSender(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only kind that sends an authentication action.
                this.onEvent.invoke(AuthAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 through 6 all send TordeFenHomeV2Event singletons, one distinct event
                // per kind.
                this.onEvent.invoke(TordeFenHomeV2Event.ReportNumberClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(TordeFenHomeV2Event.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(TordeFenHomeV2Event.RefundClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(TordeFenHomeV2Event.FaqListClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(TordeFenHomeV2Event.LegalConditionsClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(TordeFenHomeV2Event.TurnOffClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(FenveRoViewEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(FenveRoViewEvent.ReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                // Kind 9 reloads; kinds 10, 11 and 12 all send the same
                // CashAndTransfersViewEvent.BackClick, so changing one branch leaves the other two
                // as they are.
                this.onEvent.invoke(CashAndTransfersViewEvent.ReloadClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(CashAndTransfersViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(CashAndTransfersViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(CashAndTransfersViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // FenveRoViewEvent.BackClicked is also sent for kinds 7, 17, 21 and 23, and
            // ReloadClicked for 8, 18, 22 and 24.
            case 13:
                this.onEvent.invoke(FenveRoViewEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(FenveRoViewEvent.ReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 and 16 are the deposit box pair: back and refresh.
                this.onEvent.invoke(DepositBoxEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(DepositBoxEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(FenveRoViewEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(FenveRoViewEvent.ReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // Kinds 19 and 20 send the update and close events of NeedUpdateViewEvent.
                this.onEvent.invoke(NeedUpdateViewEvent.UpdateClicked.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(NeedUpdateViewEvent.CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(FenveRoViewEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(FenveRoViewEvent.ReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(FenveRoViewEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(FenveRoViewEvent.ReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                // Kinds 25 to 27 send the VzrInsuranceEvent back, chat and reload events in that
                // order.
                this.onEvent.invoke(VzrInsuranceEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(VzrInsuranceEvent.WriteChatClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(VzrInsuranceEvent.ReloadClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                // Kind 28 is the only kind that sends ContinueClick; ScheduleClick comes solely
                // from the default branch.
                this.onEvent.invoke(LoanRepaymentEvent.ContinueClick.INSTANCE);
                return Unit.INSTANCE;
            // Any kind not matched above lands here. A new event must get its own case before this
            // default, or it would be sent as ScheduleClick.
            default:
                this.onEvent.invoke(LoanRepaymentEvent.ScheduleClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
