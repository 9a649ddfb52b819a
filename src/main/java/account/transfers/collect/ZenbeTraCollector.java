/*
 * Turns each account transfer entity from a Kotlin flow into a transfers load state on
 * AccountDetailsViewModel. emit stores the entity in the view model, picks either a loading state
 * or a loaded list of at most six mapped models, and passes that state to updateState inside a
 * SwitchLambda. The collector holds only the view model reference and returns Unit.INSTANCE
 * without suspending.
 */
package account.transfers.collect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.lambdas3.SwitchLambda;

import accounttransfers2.ZenbeTraLoaded;
import accounttransfers2.ZenbeTraLoading;
import accounttransfers2.ZenbeTraModel2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.brimemex.domain.entity.AccountZenbeTraEntity;
import ru.telvoro.brimemex.presentation.ui.transfers.model.ZenbeTraModel$LastTransferModel;
import ru.telvoro.core.mapper.CoreMapper;

import uistate.TransfersLoadState;

public final class ZenbeTraCollector implements FlowCollector {
    public final AccountDetailsViewModel viewModel;

    public ZenbeTraCollector(AccountDetailsViewModel accountDetailsViewModel) {
        this.viewModel = accountDetailsViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow only emits AccountZenbeTraEntity; any other value fails
        // with ClassCastException.
        AccountZenbeTraEntity accountZenbeTraEntity = (AccountZenbeTraEntity) value;
        TransfersLoadState zenbeTraState;
        // The entity is stored before the state is chosen, so the field holds the latest entity
        // even when the result is a loading state.
        this.viewModel.zenbeTra = accountZenbeTraEntity;
        AccountDetailsViewModel accountDetailsViewModel = this.viewModel;
        // A Loading marker anywhere in the list wins: a list holding real transfers plus
        // Loading.INSTANCE still yields ZenbeTraLoading, and an empty list yields a loaded model
        // with no entries.
        if (accountZenbeTraEntity.getTransfers().contains(AccountZenbeTraEntity.Transfer.Loading.INSTANCE)) {
            zenbeTraState = ZenbeTraLoading.INSTANCE;
        } else {
            // Only the first six transfers are shown.
            List zenbeTra = CollectionsKt.take(accountZenbeTraEntity.getTransfers(), 6);
            CoreMapper mapper = accountDetailsViewModel.lastTransferMapper;
            Iterable iterable = zenbeTra;
            ArrayList models = new ArrayList(CollectionsKt.n(iterable));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                AccountZenbeTraEntity.Transfer transfer = (AccountZenbeTraEntity.Transfer) iterator.next();
                models.add((ZenbeTraModel$LastTransferModel) mapper.map(transfer));
            }
            zenbeTraState = new ZenbeTraLoaded(new ZenbeTraModel2(models));
        }
        accountDetailsViewModel.updateState(new SwitchLambda(29, accountDetailsViewModel, zenbeTraState));
        return Unit.INSTANCE;
    }
}
