/*
 * Receives ContactEntity values from a Flow. For each one it hands the TransferViewModel a
 * DispatchingLambda reducer built from the view model and that contact, and updateState applies
 * the reducer.
 */
package app.transfer4;

import melvolio.personalinfo.DispatchingLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.prideno.domain.entity.ContactEntity;

public final class ContactCollector implements FlowCollector {
    public final TransferViewModel viewModel;

    public ContactCollector(TransferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // A value of any other type fails this cast. emit does not suspend; it returns Unit right
        // after calling updateState.
        ContactEntity it = (ContactEntity) obj;
        TransferViewModel transferViewModel = this.viewModel;
        DispatchingLambda reducer = new DispatchingLambda(13, transferViewModel, it);
        int i = TransferViewModel.DEFAULT_POSITION;
        transferViewModel.updateState(reducer);
        return Unit.INSTANCE;
    }
}
