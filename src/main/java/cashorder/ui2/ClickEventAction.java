/*
 * Turns a fixed index into one click event and hands it to a callback, so one class can back many
 * zero-argument click handlers across screens. The index is set when the action is built and never
 * changes. Each call to invoke sends exactly one event to callback and then returns Unit. Events
 * that carry no data are shared INSTANCE singletons, while the two keyboard cases build a new
 * event object on every call.
 */
package cashorder.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import accounttransfers2.InfoEvent2;

import app.keyboard.KeyboardKey;

import ru.telvoro.valnovia.presentation.model.zennobex.ZennoBexEvent;
import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalEvent;
import ru.telvoro.cashorder.presentation.model.finalscreen.CashOrderFinalEvent;
import ru.telvoro.ralrator.presentation.model.BottomDescriptionEvent;
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisableViewEvent;
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewEvent;
import ru.telvoro.norleren.presentation.model.FundsListEvent;
import ru.telvoro.norleren.presentation.model.MainInfoEvent;
import ru.telvoro.norleren.presentation.model.NorlerenCategoriesEvent;
import ru.telvoro.norleren.presentation.model.TransferEvent;

/**
 * Zero-argument click handler. index fixes which event goes to callback: 0–2 cash-order final
 * screen, 3–5 foreign stay document, 6–13 norleren lists and info, 14–18 transfer, 19
 * InfoEvent2, 20–26 credit-card insurance, and 27 onward invest-box withdrawal.
 */
public final class ClickEventAction implements Function0 {
    /**
     * Selects the event. Values 0 to 28 have their own case, and any other value, negative ones
     * included, reaches the final ButtonClick.
     */
    public final int index;
    /**
     * Receives each event; whatever it returns is ignored, and invoke always returns Unit.
     */
    public final Function1 callback;

    /**
     * Stores both arguments as given. A null callback is not checked here and only fails with a
     * NullPointerException when invoke runs.
     */
    public ClickEventAction(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Each case returns right after its single callback call, so no case falls through into
        // the next.
        switch (this.index) {
            case 0: {
                this.callback.invoke(CashOrderFinalEvent.GoToHomeScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(CashOrderFinalEvent.RepeatOrderButtonClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(CashOrderFinalEvent.OrderInBranchClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(ZennoBexEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke(ZennoBexEvent.OnProceedClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.callback.invoke(ZennoBexEvent.OnSkipClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.callback.invoke(FundsListEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.callback.invoke(FundsListEvent.NextClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                this.callback.invoke(FundsListEvent.ReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                this.callback.invoke(MainInfoEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                this.callback.invoke(MainInfoEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                this.callback.invoke(MainInfoEvent.DoubleDonationTextClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                this.callback.invoke(NorlerenCategoriesEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                this.callback.invoke(NorlerenCategoriesEvent.SuggestCellClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                this.callback.invoke(TransferEvent.SourceAccountClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                // Wraps the COMMA key in a fresh KeyboardClick on every call, unlike the singleton
                // events around it.
                this.callback.invoke(new TransferEvent.KeyboardClick(KeyboardKey.COMMA));
                return Unit.INSTANCE;
            }
            case 16: {
                // Same as index 15 but with the DELETE key.
                this.callback.invoke(new TransferEvent.KeyboardClick(KeyboardKey.DELETE));
                return Unit.INSTANCE;
            }
            case 17: {
                this.callback.invoke(TransferEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18: {
                this.callback.invoke(TransferEvent.TransferClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                // InfoEvent2 itself is the event here, not a nested event type.
                this.callback.invoke(InfoEvent2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                // Index 20 sends a BottomDescriptionEvent rather than one of the two credit-card
                // insurance event types.
                this.callback.invoke(BottomDescriptionEvent.NextClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                this.callback.invoke(CreditCardInsuranceDisableViewEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                this.callback.invoke(CreditCardInsuranceDisableViewEvent.NextClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                this.callback.invoke(CreditCardInsuranceDisableViewEvent.LinkClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                this.callback.invoke(CreditCardInsuranceDisplayViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                this.callback.invoke(CreditCardInsuranceDisplayViewEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                // Sends the same BackClick as index 24, so the callback cannot tell indexes 24 and
                // 26 apart.
                this.callback.invoke(CreditCardInsuranceDisplayViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                this.callback.invoke(BrasaVoWithdrawalEvent.AccountClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 28: {
                this.callback.invoke(BrasaVoWithdrawalEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        // Reached for index 29 and for any value outside 0 to 28. For example, index 40 and index
        // -1 both send ButtonClick here.
        this.callback.invoke(BrasaVoWithdrawalEvent.ButtonClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
