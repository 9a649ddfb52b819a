/*
 * Lets one Function0 class serve many click handlers: each instance holds a case number and a
 * callback, and invoking it passes one fixed singleton to that callback and returns Unit. The
 * callback's own return value is discarded, so any result it produces is lost. The mapping from
 * case number to object is fixed in the switch, and the callback is called exactly once per
 * invocation.
 */
package app.dordevia.ui;

import app.tortezo.events.TorteZoDoneEvent;
import app.tortezo.events.TorteZoNextEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.galvelix.presentation.model.GalveLixEvent;
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewEvent;
import ru.telvoro.plmarketplace.presentation.model.MarketplaceEvent;
import ru.telvoro.tordefen.presentation.model.ScreenSharingSettingsEvent;
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryEvent;
import ru.telvoro.dorlevan.presentation.model.producthistorywidget.ProductHistoryWidgetEvent;
import ru.telvoro.transfersv2.domain.entity.DestinationId;
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestSuccessEvent;
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestVerificationEvent;
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeConfirmEvent;

public final class ClickEventDispatch implements Function0 {
    // Selects which event this shared click lambda sends.
    public final int $id;
    /**
     * Receives the chosen object. It is typed as a raw Function1, so any object is accepted here,
     * and a callback whose parameter type does not match fails only when it is invoked.
     */
    public final Function1 $eventsFlow;

    public ClickEventDispatch(int i, Function1 function1) {
        this.$id = i;
        this.$eventsFlow = function1;
    }

    /**
     * Reads no state beyond the two final fields, so one instance can be invoked repeatedly and
     * sends the same object each time.
     */
    @Override
    public final Object invoke() {
        // Cases 0 to 28 each pick a singleton, so for example id 2 sends GalveLixEvent.BackEvent.
        // Several ids send the same object, so an id is not unique to an event: 6 and 7, 10 and
        // 11, 14 and 16, and 17 and 21 each share one.
        switch (this.$id) {
            case 0:
                this.$eventsFlow.invoke(GalveLixEvent.DstAccountClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$eventsFlow.invoke(GalveLixEvent.RefreshBalance.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.$eventsFlow.invoke(GalveLixEvent.BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Ids 3 and 4 pass DestinationId objects rather than event types through the same
                // callback.
                this.$eventsFlow.invoke(DestinationId.AllTransfers.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.$eventsFlow.invoke(DestinationId.AllPayments.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Ids 5 to 9 cover agreement request screens: 5 sends DoneClick, 6 and 7
                // BackClick, 8 StartProtectClick and 9 DenyProtectClick.
                this.$eventsFlow.invoke(AgreementRequestSuccessEvent.DoneClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$eventsFlow.invoke(AgreementRequestVerificationEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.$eventsFlow.invoke(AgreementRequestVerificationEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.$eventsFlow.invoke(AgreementRequestVerificationEvent.StartProtectClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.$eventsFlow.invoke(AgreementRequestVerificationEvent.DenyProtectClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.$eventsFlow.invoke(TorteZoNextEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.$eventsFlow.invoke(TorteZoNextEvent.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.$eventsFlow.invoke(TorteZoDoneEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.$eventsFlow.invoke(PolicyFormViewEvent.CheckButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.$eventsFlow.invoke(PolicyFormViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.$eventsFlow.invoke(PolicyFormViewEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.$eventsFlow.invoke(PolicyFormViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.$eventsFlow.invoke(MarketplaceEvent.BackButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.$eventsFlow.invoke(MarketplaceEvent.DeleteButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.$eventsFlow.invoke(MarketplaceEvent.PrimaryButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.$eventsFlow.invoke(MarketplaceEvent.FooterLinkClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.$eventsFlow.invoke(MarketplaceEvent.BackButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.$eventsFlow.invoke(ScreenSharingSettingsEvent.SharingBanClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.$eventsFlow.invoke(ScreenSharingSettingsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // Id 24 passes Unit itself as the argument and returns that same Unit instance.
                Unit unit = Unit.INSTANCE;
                this.$eventsFlow.invoke(unit);
                return unit;
            case 25:
                // Ids 25 to 28 cover history screens: 25 back, 26 search, 27 refresh and 28 all
                // transactions.
                this.$eventsFlow.invoke(CommonHistoryEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.$eventsFlow.invoke(CommonHistoryEvent.SearchClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.$eventsFlow.invoke(ProductHistoryWidgetEvent.RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.$eventsFlow.invoke(ProductHistoryWidgetEvent.AllTransactionsClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Any id not matched above, such as 29 or a negative value, sends
            // AmountChangeConfirmEvent.AcceptClickEvent.
            default:
                this.$eventsFlow.invoke(AmountChangeConfirmEvent.AcceptClickEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
