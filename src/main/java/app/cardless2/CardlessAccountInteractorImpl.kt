/*
 * Implements the account interactor by forwarding each call to one CardlessRepository method. The
 * two reading methods pass repository data through the shared EntityMapper.
 */
package app.cardless2

import app.delivery2.EntityMapper
import app.flow.IndexedFlow
import app.bridge3.SwitchingFlow
import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.cardless.domain.interactor.CardlessAccountInteractor
import ru.telvoro.cardless.domain.repo.CardlessRepository

internal class CardlessAccountInteractorImpl(
    private val repository: CardlessRepository,
    private val accountMapper: EntityMapper,
) : CardlessAccountInteractor {

    override fun loadAccounts() {
        repository.clearSaleData()
    }

    override fun getAccountsFlow(): SwitchingFlow {
        return SwitchingFlow(IndexedFlow(repository.getPreferences(), 1), accountMapper, 22)
    }

    override fun selectAccount(accountNumber: String) {
        repository.removeSessionId(accountNumber)
    }

    override fun getAccounts(): ArrayList<AccountEntity> {
        // Each mapped item is cast to AccountEntity, so a mapper result of another type throws
        // ClassCastException. The list keeps the repository's order.
        return repository.getPendingOperations().mapTo(ArrayList<AccountEntity>()) { accountMapper.map(it) as AccountEntity }
    }

}
