/*
 * Turns a stored kind into a fixed value sent to an event callback, so one class can serve as the
 * click handler on many screens. Each invoke calls onEvent exactly once with the value that kind
 * selects and returns Unit. The values span account transfer, advent, appraiser, personal data,
 * credit term, promo, occupation and sign info state objects, plus two Boolean values.
 */
package app.accounttransfers.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accounttransfers.presentation.model.AccountTransfersEvent;
import ru.telvoro.advent.presentation.model.AdventEvent;
import ru.telvoro.zalvinix.presentation.model.fenvirix.BraviTroFenviRixEvent;
import ru.telvoro.sybeza.presentation.model.bottomsheet.appraisercompanyinfo.AppraiserCompanyInfoEvent;
import ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata.PersonalDataEvent;
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesBottomEvent;
import ru.telvoro.sybeza.presentation.model.occupation.SelfEmployedOccupationEvent;
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsEvent;

import strategy.signinfo.DefaultState;
import strategy.signinfo.EmptyState;
import strategy.signinfo.LoadingState2;

public final class EventClickAction implements Function0 {
    /**
     * Selects the value sent: kinds 0 to 28 each have their own case, and every other value,
     * negative ones included, sends LoadingState2.
     */
    public final int kind;
    /**
     * A raw Function1 that receives the chosen value once per invoke; the same instance can be
     * invoked any number of times.
     */
    public final Function1 onEvent;

    /**
     * Kind is not checked here, so an out-of-range kind only shows up later, when LoadingState2 is
     * sent.
     */
    public EventClickAction(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // The kind selects which event is sent.
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(AccountTransfersEvent.OnLastTransferV2Click.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(AccountTransfersEvent.OnTemplateClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(BraviTroFenviRixEvent.BlockButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(BraviTroFenviRixEvent.CancelButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 4 to 10 send advent events; kinds 5, 8 and 10 all send BackClick, so those
            // three are interchangeable.
            case 4:
                this.onEvent.invoke(AdventEvent.AllTipsClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(AdventEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(AdventEvent.InfoClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(AdventEvent.BannerClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(AdventEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(AdventEvent.TryAgainClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(AdventEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 11 to 13 send the appraiser company info call, map and mail events.
            case 11:
                this.onEvent.invoke(AppraiserCompanyInfoEvent.CallToPhoneEvent.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(AppraiserCompanyInfoEvent.OpenAddressOnMapEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(AppraiserCompanyInfoEvent.SendMailToEvent.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 14 to 16 send personal data click events, and kinds 17 and 18 send credit term
            // service item clicks.
            case 14:
                this.onEvent.invoke(PersonalDataEvent.BorrowerPersonalDataClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(PersonalDataEvent.BorrowerPassportDataClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(PersonalDataEvent.BorrowerAddressDataClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(CreditTermServicesBottomEvent.ItemAppraisalReportClicked.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(CreditTermServicesBottomEvent.ItemInsuranceClicked.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 19 and 20 send Boolean.TRUE and Boolean.FALSE instead of an event object, so
            // the callback paired with them has to accept a Boolean.
            case 19:
                this.onEvent.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            // Kinds 21 and 22 send promo details bottom clicks, and kinds 23 to 25 send
            // self-employed occupation events.
            case 21:
                this.onEvent.invoke(PromoDetailsEvent.ContinueEditingBottomClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(PromoDetailsEvent.CreateNewAppBottomClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(SelfEmployedOccupationEvent.Resumed.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(SelfEmployedOccupationEvent.ItemDescriptionClicked.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(SelfEmployedOccupationEvent.ItemInnClicked.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 26 to 28 send sign info states; 27 and 28 both send DefaultState.
            case 26:
                this.onEvent.invoke(EmptyState.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(DefaultState.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(DefaultState.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(LoadingState2.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
