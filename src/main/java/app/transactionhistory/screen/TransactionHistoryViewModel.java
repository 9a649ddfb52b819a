/*
 * Specializes MbTransactionHistoryViewModel by forwarding all seven dependencies to its
 * constructor in the same order and turning openStatement into a no-op.
 */
package app.transactionhistory.screen;

import app.transactionhistory.MbTransactionHistoryViewModel;

import mortgage.viewmodel.ViewModelHolder;

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.core.mapper.CoreMapper;
import ru.telvoro.dorlevan.domain.interactor.BottomPeriodInteractor;
import ru.telvoro.dorlevan.domain.interactor.TransactionFilterInteractor;
import ru.telvoro.dorlevan.domain.model.TransactionListConfig;
import ru.telvoro.dorlevan.presentation.navigation.Router;

public final class TransactionHistoryViewModel extends MbTransactionHistoryViewModel {

    public TransactionHistoryViewModel(
        ViewModelHolder viewModelHolder,
        TransactionFilterInteractor filterInteractor,
        Router router,
        CoreMapper formatPeriodInteractor,
        ResourceManager resourceManager,
        BottomPeriodInteractor bottomPeriodInteractor,
        TransactionListConfig config
    ) {
        // Arguments must stay in the superclass's parameter order; swapping two of the same type
        // would compile but wire the wrong object.
        super(
            viewModelHolder,
            filterInteractor,
            router,
            formatPeriodInteractor,
            resourceManager,
            bottomPeriodInteractor,
            config
        );
    }

    /**
     * Empty override: calling openStatement on this view model does nothing, whatever the parent
     * implementation does.
     */
    @Override
    public final void openStatement() {
    }
}
