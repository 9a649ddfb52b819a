/*
 * Handles each requisite-step request from a flow by comparing the requested index with the
 * current one. A request for an earlier step is shown directly inside the collector's coroutine. A
 * request for the same or a later step starts a separate check coroutine on the view model, with
 * its own error handler, and returns without waiting. Unit is returned once the request is
 * handled.
 */
package amount;

import dalrarel.details.ErrorHandlerDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.businessmodel.inputform.RequestedRequisiteParams;

public final class RequisiteParamsCollector implements FlowCollector {

    public final A2DAmountViewModel viewModel;

    public RequisiteParamsCollector(A2DAmountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        RequestedRequisiteParams requestedParams = (RequestedRequisiteParams) value;

        // The test is strictly lower: requested 1 with current 3 goes back to step 1, but
        // requested 3 with current 3 is checked like a forward move.
        if (requestedParams.getRequestedIndex() < requestedParams.getCurrentIndex()) {
            int targetIndex = requestedParams.getRequestedIndex();
            int currentIndex = A2DAmountViewModel.INITIAL_INDEX;
            Object result = this.viewModel.showRequisiteStep(targetIndex, continuation);
            // When showing the step suspends, the suspension marker is passed up so collection
            // resumes later.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            int targetIndex = requestedParams.getRequestedIndex();
            boolean closeUnitedFormIfComplete = requestedParams.getCloseUnitedFormIfComplete();
            boolean closeInputFormIfComplete = requestedParams.getCloseInputFormIfComplete();
            RequestedRequisiteParams.ActionSource actionSource = requestedParams.getActionSource();
            int currentIndex = A2DAmountViewModel.INITIAL_INDEX;

            CheckParamsCoroutine coroutine = new CheckParamsCoroutine(
                this.viewModel,
                actionSource,
                targetIndex,
                false,
                closeUnitedFormIfComplete,
                closeInputFormIfComplete,
                null
            );

            ErrorHandlerDispatcher handler = new ErrorHandlerDispatcher(
                this.viewModel,
                targetIndex,
                3
            );

            this.viewModel.launchCoroutine(handler, coroutine);
        }
        return Unit.INSTANCE;
    }
}
