/*
 * Exposes account selection, step-cache clearing and a funds check, with the selected account and
 * account list both read from and written to the repository's shared transferData.
 */
package app.a3payment.interactor

import app.payment3.A3RepositoryImpl
import ru.telvoro.a3payment.domain.interactor.A3Interactor
import ru.telvoro.businessmodel.account.Account
import java.math.BigDecimal

internal class A3InteractorImpl(
    val a3Repository: A3RepositoryImpl,
) : A3Interactor {

    override fun getSelectedAccount(): Account {
        return a3Repository.transferData.transactionAccount
    }

    override fun getAccounts(): List<Account> {
        return a3Repository.transferData.getAccounts()
    }

    override fun selectAccount(rnkId: Long) {
        // An id that matches no account leaves the current selection unchanged.
        val account = a3Repository.transferData.getAccounts().firstOrNull { it.id == rnkId }
        if (account != null) {
            a3Repository.transferData.transactionAccount = account
        }
    }

    override fun clearCache() {
        a3Repository.localDataSet.clearSteps()
    }

    override fun hasInsufficientFunds(
        amount: BigDecimal,
        balance: BigDecimal,
        commission: BigDecimal
    ): Boolean {
        // Example: amount 100 plus commission 5 against balance 104 gives true, while a total
        // equal to the balance gives false.
        return amount.add(commission) > balance
    }

}
