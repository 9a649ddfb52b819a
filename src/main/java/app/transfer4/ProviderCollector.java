/*
 * Receives PaymentProvidersEntity.ProviderEntity values from a Flow and passes each one to
 * TransferViewModel.updateState inside a DispatchingLambda reducer. It follows the same path as
 * ContactCollector, but constructs the reducer with 14 where ContactCollector uses 13.
 */
package app.transfer4;

import melvolio.personalinfo.DispatchingLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity;

public final class ProviderCollector implements FlowCollector {
    public final TransferViewModel viewModel;

    public ProviderCollector(TransferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Emissions of any other type fail this cast with ClassCastException; otherwise emit
        // returns Unit without suspending.
        PaymentProvidersEntity.ProviderEntity it = (PaymentProvidersEntity.ProviderEntity) obj;
        TransferViewModel transferViewModel = this.viewModel;
        DispatchingLambda reducer = new DispatchingLambda(14, transferViewModel, it);
        int i = TransferViewModel.DEFAULT_POSITION;
        transferViewModel.updateState(reducer);
        return Unit.INSTANCE;
    }
}
