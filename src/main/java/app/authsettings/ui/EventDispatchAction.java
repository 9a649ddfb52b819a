/*
 * Turns a zero-argument click handler into a call on a stored event callback. The variant fixed at
 * construction selects which event object is sent, and invoke always returns Unit. Most variants
 * send a shared singleton instance, so repeated clicks deliver the very same object. Only the two
 * keyboard variants build a new event on every call. The variants cover account settings, exchange
 * rate, transfer and several other screens, so one handler type serves many widgets.
 */
package app.authsettings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateEvent;
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewEvent;
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetEvent;
import ru.telvoro.jaldabex.presentation.model.JaldaBexEvent;
import ru.telvoro.prideno.presentation.model.transfer.TransferViewEvent;
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent;

import app.account.events.AnimationSpec2;
import app.account.events.AppComponent;
import app.account.events.AuthorizedDevicesSettingClick;
import app.account.events.ChangeLoginSettingClick;
import app.account.events.ChangePasswordSettingClick;
import app.account.events.CollapseState;
import app.account.events.PinSettingClick;
import app.account.events.SelectionState;
import app.account.events.AccountTransfersViewModel;
import app.account.events.AccountComponent;
import app.account.events.SetupQuickLoginSettingClick;

import app.keyboard.KeyboardKey;

public final class EventDispatchAction implements Function0 {
    /**
     * Selects the event. Values 0 through 28 each map to a listed event, and any other value maps
     * to the chart period scroll event.
     */
    public final int variant;
    /**
     * Receives every dispatched event. Its return value is ignored, and nothing is read back from
     * it.
     */
    public final Function1 onEvent;

    public EventDispatchAction(int variant, Function1 onEvent) {
        this.variant = variant;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0 to 10 send account events, including the PIN, login, password, quick login
            // and authorized devices setting clicks.
            case 0:
                this.onEvent.invoke(CollapseState.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(AnimationSpec2.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(PinSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(AppComponent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(SelectionState.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(ChangeLoginSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(ChangePasswordSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(AccountTransfersViewModel.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(AccountComponent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(SetupQuickLoginSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(AuthorizedDevicesSettingClick.INSTANCE);
                return Unit.INSTANCE;
            // Cases 11 to 18 target the exchange rate screen and its widget. Cases 16 and 18 send
            // the same retry event, so either number produces identical behavior.
            case 11:
                this.onEvent.invoke(ExchangeRateViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(ExchangeRateViewEvent.Refresh.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(ExchangeRateViewEvent.ShowMoreClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(ExchangeRateViewEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(ExchangeRatesWidgetEvent.ShowAllClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(ExchangeRatesWidgetEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(ExchangeRatesWidgetEvent.ButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(ExchangeRatesWidgetEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // A new KeyboardClick wrapping the comma key is built on every call. Case 20 does
                // the same with the delete key, so these two events are not shared instances.
                this.onEvent.invoke(new TransferViewEvent.KeyboardClick(KeyboardKey.COMMA));
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(new TransferViewEvent.KeyboardClick(KeyboardKey.DELETE));
                return Unit.INSTANCE;
            // Cases 21 to 25 send transfer screen events for the source and destination account
            // picks, back, the status button and the transfer action.
            case 21:
                this.onEvent.invoke(TransferViewEvent.SourceAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(TransferViewEvent.DestinationAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(TransferViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(TransferViewEvent.StatusButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(TransferViewEvent.TransferClick.INSTANCE);
                return Unit.INSTANCE;
            // Cases 26 and 27 both send the same back click event for this screen.
            case 26:
                this.onEvent.invoke(JaldaBexEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(JaldaBexEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(ErrorTemplateEvent.PrimaryButtonClick.INSTANCE);
                return Unit.INSTANCE;
            // Catches 29 and every value outside 0 to 28. An unexpected variant therefore sends
            // the chart scroll event rather than failing.
            default:
                this.onEvent.invoke(ZenlaTorEvent.OnChartPeriodScrolled.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
