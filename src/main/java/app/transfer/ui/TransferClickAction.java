/*
 * Click callback that turns the current transfer destination into an event and passes it to the
 * presenter function. Depending on the constructor's int, it sends either a ContinueClick or an
 * OnCreateClick event, each carrying the state's value.
 */
package app.transfer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.daldevan.presentation.model.create.CreateOrderEvent;
import ru.telvoro.brilavik.presentation.model.BrilaVikEvent;
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationState;

public final class TransferClickAction implements Function0 {
    // 0 sends a C2C continue click, any other value an order create click
    public final int switching_field;
    public final Function1 presenter;
    public final BraviTroTransferDestinationState state;

    public TransferClickAction(Function1 function1, BraviTroTransferDestinationState braviTroTransferDestinationState, int i) {
        this.switching_field = i;
        this.presenter = function1;
        this.state = braviTroTransferDestinationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                Function1 function1 = this.presenter;
                BraviTroTransferDestinationState braviTroTransferDestinationState = this.state;
                // The value is read from the state each time the action is invoked, not captured
                // when the action is built.
                function1.invoke(new BrilaVikEvent.ContinueClick(braviTroTransferDestinationState.getValue()));
                return Unit.INSTANCE;
            default:
                Function1 function12 = this.presenter;
                BraviTroTransferDestinationState braviTroTransferDestinationState2 = this.state;
                // Any int other than 0 reaches this branch, which sends the create-order event to
                // the same presenter.
                function12.invoke(new CreateOrderEvent.OnCreateClick(braviTroTransferDestinationState2.getValue()));
                return Unit.INSTANCE;
        }
    }
}
