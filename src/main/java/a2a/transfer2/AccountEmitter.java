/*
 * Flow collector whose kind, fixed at construction, picks what each emitted value does to the
 * shared A2ATransferViewModel: kind 0 rebuilds the carousel items from a Boolean, kind 1 resets
 * bestRate to -1 and then refreshes, and any other kind only refreshes.
 */
package a2a.transfer2;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AccountEmitter implements FlowCollector {
    public final int kind;
    public final A2ATransferViewModel viewModel;

    public AccountEmitter(A2ATransferViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException unless a kind-0 collector receives Boolean
                // values.
                viewModel.setCarouselItems(viewModel.buildFastSumList(((Boolean) value).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.bestRate = BigDecimal.valueOf(-1L);
                A2ATransferViewModel.refresh(this.viewModel);
                return Unit.INSTANCE;
            default:
                A2ATransferViewModel.refresh(viewModel);
                return Unit.INSTANCE;
        }
    }
}
