/*
 * Transaction history view model for a card list config: it hands its dependencies to the base
 * class and overrides openStatement to route to card transactions with that same config.
 */
package transactionhistory.presentation2

import app.transactionhistory.TransactionHistoryViewModel
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.interactor.BottomPeriodInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionFilterInteractor
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.navigation.Router

/**
 * Arguments reach the base class by position with router placed ahead of periodMapper, so that
 * list must follow the base constructor's order, not this one's.
 */
class OpenCardTransactionsAction(
    viewModelConfig: ViewModelHolder,
    transactionFilterInteractor: TransactionFilterInteractor,
    periodMapper: CoreMapper<Any?, Any?>,
    resourceManager: ResourceManager,
    bottomPeriodInteractor: BottomPeriodInteractor,
    router: Router,
    private val transactionListConfig: TransactionListConfig.Card,
) : TransactionHistoryViewModel(
    viewModelConfig,
    transactionFilterInteractor,
    router,
    periodMapper,
    resourceManager,
    bottomPeriodInteractor,
    transactionListConfig,
) {
    /**
     * router here is the inherited base class member, because the plain constructor parameter is
     * not visible inside methods.
     */
    override fun openStatement() {
        router.openCardTransactions(transactionListConfig)
    }
}
