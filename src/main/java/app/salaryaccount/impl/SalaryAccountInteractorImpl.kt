/*
 * Supplies salary account data. loadAccount picks one balance from the repository, and
 * observeAccount returns the repository's account stream only when the feature toggle is on and
 * the client is an employee; otherwise it returns a flow of the empty list entity.
 */
package app.salaryaccount.impl

import app.categories.WrappedFlow
import app.flow.IndexedFlow
import kotlinx.coroutines.flow.Flow
import ru.telvoro.core.model.client.Client
import ru.telvoro.salaryaccount.FeatureToggleActions
import ru.telvoro.salaryaccount.domain.entity.SalaryAccountListEntity
import ru.telvoro.salaryaccount.domain.entity.SalaryBalanceEntity
import ru.telvoro.salaryaccount.domain.interactor.SalaryAccountInteractor
import ru.telvoro.salaryaccount.domain.repo.SalaryAccountRepository

class SalaryAccountInteractorImpl(
    private val featureToggleActions: FeatureToggleActions,
    private val repository: SalaryAccountRepository,
    private val client: Client
) : SalaryAccountInteractor {

    override suspend fun loadAccount(accountId: Long): SalaryBalanceEntity {
        val balances = repository.fetchAccount(accountId)
        // Throws NoSuchElementException when no returned balance has the requested id.
        val foundAccount = balances.first { it.id == accountId }

        return SalaryBalanceEntity(
            id = foundAccount.id,
            balance = foundAccount.balance,
            currency = foundAccount.currency
        )
    }

    /**
     * Calls observeAccounts and discards the returned value.
     */
    override fun refresh() {
        repository.observeAccounts()
    }

    override fun observeAccount(): Flow<SalaryAccountListEntity> {
        // Both fallbacks wrap the same Empty entity, so callers cannot tell a disabled feature
        // from a non-employee client.
        if (!featureToggleActions.isFeatureEnabled()) {
            return WrappedFlow(SalaryAccountListEntity.Empty, 3)
        }
        return if (client.isEmployee) {
            IndexedFlow(repository.observeAccounts(), 3)
        } else {
            WrappedFlow(SalaryAccountListEntity.Empty, 3)
        }
    }
}
