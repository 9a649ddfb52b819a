/*
 * Handles each OrderDialogAction emitted by a flow on behalf of an OrderViewModel. The first two
 * actions switch the screen into amount or date editing, and the third starts cancelling the
 * order. Cancelling happens only when the current account data is a
 * BraviTroAccountState.Activated; otherwise the action is dropped. Every path that does not throw
 * returns Unit without using the continuation.
 */
package app.bravitro.setorder;

import app.broker.notes.ErrorConsumer2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState;
import ru.telvoro.core.utils.lce.simple.SimpleLce;
import ru.telvoro.daldevan.domain.entity.OrderDialogAction;
import ru.telvoro.daldevan.presentation.model.view.ScreenMode;

public final class OrderDialogActionCollector implements FlowCollector {
    public final OrderViewModel viewModel;

    public OrderDialogActionCollector(OrderViewModel orderViewModel) {
        this.viewModel = orderViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        BraviTroAccountState.Activated accountState;
        // The switch uses the raw ordinal: 0 edits the amount, 1 edits the date and 2 cancels. Any
        // other value throws NoWhenBranchMatchedException.
        switch (((OrderDialogAction) obj).ordinal()) {
            case 0:
                OrderViewModel.setScreenMode(this.viewModel, ScreenMode.Edit.Amount.INSTANCE);
                break;
            case 1:
                OrderViewModel.setScreenMode(this.viewModel, ScreenMode.Edit.Date.INSTANCE);
                break;
            case 2:
                OrderViewModel orderViewModel = this.viewModel;
                // If the SimpleLce holds no data, or data that is not an activated state, the
                // instanceof test fails, accountState stays null and the cancel is skipped.
                Object data = ((SimpleLce) orderViewModel.accountState.getValue()).getData();
                if (data instanceof BraviTroAccountState.Activated) {
                    accountState = (BraviTroAccountState.Activated) data;
                } else {
                    accountState = null;
                }
                if (accountState != null) {
                    // The flag is set before the coroutine is launched, so the cancel work sees it
                    // however quickly it starts.
                    orderViewModel.navigateBackOnSuccess = true;
                    orderViewModel.launchCoroutine(new ErrorConsumer2(orderViewModel, 20), new CancelSetOrderAction(orderViewModel, accountState, null));
                    break;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
