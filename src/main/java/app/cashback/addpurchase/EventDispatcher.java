/*
 * Turns a no-argument click into one call of a stored event callback, so a single class serves as
 * the handler for many buttons across several screens. The kind fixed at construction picks which
 * singleton event instance is sent. The callback's result is discarded and Unit is returned
 * instead. Nothing is sent until invoke runs, and each invoke sends exactly one event.
 */
package app.cashback.addpurchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.view.event2.BackPressEvent;
import app.view.event2.CloseEvent;
import app.view.event2.RetryEvent;
import app.view.event2.ConfirmEvent2;
import app.view.event2.SkipEvent;
import app.view.event2.DismissEvent;

import app.events8.NoOpViewEvent;

import app.zalnelix.HowToTelsaTroClickEvent;

import app.compose.screens8.SelectEvent;
import app.compose.screens8.ReadEvent;
import app.compose.screens8.OpenEvent;

import ru.telvoro.valnovia.presentation.model.offer.FentaRiaViewEvent;
import ru.telvoro.kyc.presentation.model.personalinfo.PersonalInfoEvent;
import ru.telvoro.privilege.presentation.model.PrivilegeMenuItemViewEvent;
import ru.telvoro.allevo.presentation.model.AlleVoEvent;
import ru.telvoro.tordefen.presentation.model.turnoff.TurnOffTordeFenEvent;
import ru.telvoro.tordefen.presentation.model.turnoff.TurnOffTordeFenSheetEvent;

public final class EventDispatcher implements Function0 {
    /**
     * Fixed per instance; values 0 to 28 have their own cases and every other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Receives the event; it is not checked at construction, so a null value fails only when
     * invoke runs.
     */
    public final Function1 callback;

    public EventDispatcher(int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Kinds map to events from several unrelated screens. Some events repeat: 15 and 16 both
        // send OpenEvent, 20 and 22 both send PersonalInfoEvent.CloseClick, and 24 and 26 both
        // send TurnOffTordeFenEvent.CloseClick. Renumbering a case changes the event that every
        // existing caller of that kind sends.
        switch (this.kind) {
            // Kinds 0 to 6 send events from the shared event packages rather than from one
            // screen's model.
            case 0:
                this.callback.invoke(BackPressEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(ConfirmEvent2.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(SkipEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(NoOpViewEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 to 9 send the back, sign and deny clicks of the FentaRia offer events.
                this.callback.invoke(FentaRiaViewEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(FentaRiaViewEvent.SignOfferClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(FentaRiaViewEvent.DenyOfferClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(HowToTelsaTroClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                // Kinds 11 and 12 send the AlleVoEvent back and retry clicks.
                this.callback.invoke(AlleVoEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(AlleVoEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                // Kinds 13 to 16 send events from the screens8 package.
                this.callback.invoke(SelectEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(ReadEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(OpenEvent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(OpenEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                // Kinds 17 to 23 send PersonalInfoEvent clicks: the exit confirmation buttons, the
                // primary and secondary buttons, and back and close.
                this.callback.invoke(PersonalInfoEvent.ExitConfirmBottomPrimaryButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(PersonalInfoEvent.ExitConfirmBottomSecondaryButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(PersonalInfoEvent.SecondaryButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(PersonalInfoEvent.CloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(PersonalInfoEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(PersonalInfoEvent.CloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(PersonalInfoEvent.PrimaryButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // Kinds 24 to 26 come from the turn-off screen and 27 and 28 from its sheet, which
                // uses a separate event type.
                this.callback.invoke(TurnOffTordeFenEvent.CloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(TurnOffTordeFenEvent.TryAgainClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(TurnOffTordeFenEvent.CloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(TurnOffTordeFenSheetEvent.TurnOffClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(TurnOffTordeFenSheetEvent.CancelClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any kind not listed above, including negative values and anything above 28,
                // falls through to ItemClicked, so a mistyped kind sends this event instead of
                // failing.
                this.callback.invoke(PrivilegeMenuItemViewEvent.ItemClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
