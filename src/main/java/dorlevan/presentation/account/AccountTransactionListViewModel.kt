/*
 * View model for one account's transaction history. It reuses TransactionHistoryViewModel with an
 * account config that carries the account id and type, hides the credit payment amount and sets
 * the alternate primary background color. Opening the statement sends the router to that same
 * account's history.
 */
package dorlevan.presentation.account

import app.transactionhistory.TransactionHistoryViewModel
import mortgage.viewmodel.ViewModelHolder
import app.resources8.ViennaColorIds
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.interactor.BottomPeriodInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionFilterInteractor
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.navigation.Router

/**
 * accountId and accountType are kept as properties because openStatement needs them after
 * construction, beyond their use in the config.
 */
class AccountTransactionListViewModel(
    viewModelConfig: ViewModelHolder,
    transactionFilterInteractor: TransactionFilterInteractor,
    periodMapper: CoreMapper<Any?, Any?>,
    resourceManager: ResourceManager,
    bottomPeriodInteractor: BottomPeriodInteractor,
    router: Router,
    private val accountId: Long,
    private val accountType: AccountType,
) : TransactionHistoryViewModel(
    viewModelConfig = viewModelConfig,
    transactionFilterInteractor = transactionFilterInteractor,
    router = router,
    periodMapper = periodMapper,
    resourceManager = resourceManager,
    bottomPeriodInteractor = bottomPeriodInteractor,
    transactionListConfig = TransactionListConfig.Account(
        accountId = accountId,
        accountType = accountType,
        isShowCreditPaymentAmount = false,
        color = ViennaColorIds.vienna_background_alt_primary
    )
) {
    override fun openStatement() {
        // Passes the same id and type used in the list config, so the statement opened is for the
        // account being shown.
        router.openAccountHistory(
            accountId,
            accountType
        )
    }
}
