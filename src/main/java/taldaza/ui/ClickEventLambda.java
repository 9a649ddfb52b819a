/*
 * Sends one of several screen events to onEvent when clicked, with classId choosing the event
 * type. Each event is built from selectedIndex.d() evaluated at click time, not at construction,
 * so a MutableIntState shared with the UI decides what the event carries when it fires.
 */
package taldaza.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.taldaza.presentation.model.details.SolsaLorViewEvent;
import ru.telvoro.belbevik.presentation.model.CardRecipientEvent;
import ru.telvoro.rennono.presentation.model.ChooseDeliveryViewEvent;
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceAppraisalReportEvent;
import ru.telvoro.solmelin.presentation.model.bankrecipient.SelectBankRecipientEvent;

public final class ClickEventLambda implements Function0 {
    public final int classId;
    public final Function1 onEvent;

    public final MutableIntState selectedIndex;

    /**
     * The parameters come in the order classId, state, callback, which differs from the field
     * order; since the types differ, a misordered call does not compile.
     */
    public ClickEventLambda(int classId, MutableIntState mutableIntState, Function1 function1) {
        this.classId = classId;
        this.onEvent = function1;
        this.selectedIndex = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.onEvent.invoke(new SolsaLorViewEvent.OnShareClick(this.selectedIndex.d()));
                return Unit.INSTANCE;
            case 1:
                // The only case that sends a boolean: true exactly when d() equals 1, false for 0,
                // -1 or any other value.
                this.onEvent.invoke(new SelectBankRecipientEvent.BankRecipientSelectedClick(this.selectedIndex.d() == 1));
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(new ChooseDeliveryViewEvent.OnChooseDeliveryClicked(this.selectedIndex.d()));
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(new ServiceAppraisalReportEvent.ContinueClicked(this.selectedIndex.d()));
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(new CardRecipientEvent.NextClicked(this.selectedIndex.d()));
                return Unit.INSTANCE;
            default:
                // Reached for 5 and for any unlisted classId, negatives included, so an
                // out-of-range id sends LinkClicked rather than failing.
                this.onEvent.invoke(new CardRecipientEvent.LinkClicked(this.selectedIndex.d()));
                return Unit.INSTANCE;
        }
    }
}
