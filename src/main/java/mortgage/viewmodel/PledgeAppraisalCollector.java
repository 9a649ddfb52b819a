/*
 * Collects values from a flow and turns each one into a state update on
 * SecuredLoanApprovedViewModel. The id fixed at construction decides how each value is read. Id 0
 * expects a PledgeAppraisingInfo and wraps it in SecuredLoanStateUpdate, while any other id
 * expects a Boolean and wraps it in StateUpdater with the tag 3.
 */
package mortgage.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.cardflow.StateUpdater;

import ru.telvoro.core.mvvm.BaseViewModel;
import ru.telvoro.sybeza.presentation.model.securedloan.PledgeAppraisingInfo;

public final class PledgeAppraisalCollector implements FlowCollector {
    public final int id;
    public final SecuredLoanApprovedViewModel viewModel;

    public PledgeAppraisalCollector(SecuredLoanApprovedViewModel securedLoanApprovedViewModel, int id) {
        this.id = id;
        this.viewModel = securedLoanApprovedViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        BaseViewModel securedLoanApprovedViewModel = this.viewModel;
        switch (this.id) {
            case 0:
                PledgeAppraisingInfo pledgeAppraisingInfo = (PledgeAppraisingInfo) obj;
                securedLoanApprovedViewModel.updateState(new SecuredLoanStateUpdate(pledgeAppraisingInfo, 0));
                return Unit.INSTANCE;
            default:
                // A value of the wrong type throws ClassCastException, and a null Boolean throws
                // NullPointerException when booleanValue unboxes it.
                Boolean bool = (Boolean) obj;
                securedLoanApprovedViewModel.updateState(new StateUpdater(bool.booleanValue(), 3));
                return Unit.INSTANCE;
        }
    }
}
