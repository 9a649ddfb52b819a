/*
 * Combines repository accounts, localized strings and cached card data into deposit results.
 * fetchDeposits picks its title from the mapped account count, and getDepositDetails groups the
 * cards returned by CacheActions by their cba value.
 */
package app.cardless2

import ru.telvoro.cardless.CacheActions
import ru.telvoro.cardless.domain.entity.DepositEntity
import ru.telvoro.cardless.domain.interactor.CardlessDepositInteractor
import ru.telvoro.cardless.domain.repo.CardlessRepository
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import app.delivery2.EntityMapper
import cardless.impl.CardlessStrings

internal class CardlessDepositInteractorImpl(
    private val resourceManager: ResourceManager,
    private val repository: CardlessRepository,
    private val cacheActions: CacheActions,
    private val accountMapper: EntityMapper,
    ) : CardlessDepositInteractor {

    override suspend fun fetchDeposits(): DepositEntity {
        val data = repository.fetchAccounts()
        val accounts = data.accounts.map { accountMapper.map(it) }
        // Only exactly one account selects the single-account title. Zero accounts or several
        // accounts get the general title.
        val title = if (accounts.size == 1) {
            resourceManager.getString(CardlessStrings.cardless_deposit_title_single_account)
        } else {
            resourceManager.getString(CardlessStrings.cardless_deposit_title)
        }

        return DepositEntity(
            title = title,
            accounts = accounts
        )
    }

    override suspend fun submitDeposit() = repository.createDeposit()

    /**
     * Entries with no cards are dropped. If two entries share a cba, the later one wins in the
     * map.
     */
    override suspend fun getDepositDetails() =
        cacheActions.clearCache().filterNot { it.cards.isEmpty() }
            .associateBy({ it.cba }, { it.cards })

}
