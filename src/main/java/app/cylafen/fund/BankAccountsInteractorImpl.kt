/*
 * Delegates account loading to the repository inside withScope, and picks a default account from a
 * list, preferring one with money on it.
 */
package app.cylafen.fund

import app.coroutines12.CoroutineScopeUtils.withScope
import java.math.BigDecimal
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.ixveren.domain.interactor.BankAccountsInteractor
import ru.telvoro.ixveren.domain.repo.BankAccountsRepository

class BankAccountsInteractorImpl(
    internal val bankAccountsRepository: BankAccountsRepository,
) : BankAccountsInteractor {

    override suspend fun fetchAccounts(shouldShowLoading: Boolean) = withScope {
        bankAccountsRepository.fetchAccounts(shouldShowLoading = shouldShowLoading)
    }

    /**
     * Returns the first account with a balance above zero, treating a null balance as 0.0;
     * otherwise the first account, and null only for an empty list. For balances [0.0, null, 5.0]
     * the third is picked; for [0.0, null] the first.
     */
    override fun pickAccount(accounts: List<Account>): Account? =
        accounts.firstOrNull { BigDecimal(it.balance ?: 0.0) > BigDecimal.ZERO } ?: accounts.firstOrNull()
}
