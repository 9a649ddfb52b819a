/*
 * A zero-argument callback that sends a toggle event for one operation group to the onEvent
 * handler. index 0 flips the transfer group and any other index flips the withdrawal group. The
 * flag is read from the stored state when invoke runs and then negated, so a true flag yields an
 * event carrying false.
 */
package app.cytelix.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationGroupsEvent;
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationGroupsState;

public final class SelectGroupToggleAction implements Function0 {
    public final /* synthetic */ int index;
    public final Function1 onEvent;
    public final SelectOperationGroupsState state;

    public /* synthetic */ SelectGroupToggleAction(Function1 function1, SelectOperationGroupsState selectOperationGroupsState, int i) {
        this.index = i;
        this.onEvent = function1;
        this.state = selectOperationGroupsState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.onEvent.invoke(new SelectOperationGroupsEvent.UpdateTransferGroupEvent(!this.state.isTransfersEnabled()));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new SelectOperationGroupsEvent.UpdateWithdrawalGroupEvent(!this.state.isWithdrawalEnabled()));
                return Unit.INSTANCE;
        }
    }
}
