package valdetor.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.valdetor.TariffsType
import ru.telvoro.valdetor.CacheActions
import ru.telvoro.valdetor.ConfigActions
import ru.telvoro.valdetor.domain.entity.ValdeTorEntity
import ru.telvoro.valdetor.domain.interactor.ValdeTorInteractor
import ru.telvoro.valdetor.domain.repo.ValdeTorRepository

internal class ValdeTorInteractorImpl(
    private val valdeTorRepository: ValdeTorRepository,
    private val cacheActions: CacheActions,
    private val configsActions: ConfigActions,
) : ValdeTorInteractor {

    /**
     * Method to fetch tariffs info
     * @param type - parameter contains tariffs type and product id
     * @return fetching result
     */
    override suspend fun loadTariffs(type: TariffsType): Any? {
        // AccountAndCards always fetches tariffs by account id. Card chooses between code-based
        // tariffs and limits.
        return when (type) {
            is TariffsType.AccountAndCards -> {
                valdeTorRepository.fetchTariffs(type.accountID)
            }

            is TariffsType.Card -> {
                when {
                    // Only cards with isTxCard set get tariffs by code, and only while limits are
                    // enabled in config. All other cards fetch limits by card id.
                    configsActions.getIsLimitsEnabled() && type.isTxCard -> {
                        // The code sent is icdbId converted to a string.
                        valdeTorRepository.fetchTariffByCode(type.icdbId.toString())
                    }
                    else -> {
                        valdeTorRepository.fetchLimits(type.cardId)
                    }
                }
            }
        }
    }

    /**
     * Method to observe cache tariffs/limits change
     * @param productId - product id that belongs to tariffs/limits
     * @param accountType - parameter determines the account type
     * @return flow from cached storage
     */
    override fun observeTariffs(productId: Long, accountType: AccountType): Flow<ValdeTorEntity?> {
        // Uses the account type, not the card flag used by loadTariffs. Credit accounts observe
        // cached tariffs only while limits are enabled. Every other case, including credit with
        // the flag off, observes cached limits.
        return if (accountType == AccountType.CREDIT && configsActions.getIsLimitsEnabled()) {
            cacheActions.observeCachedTariffs(productId)
        } else {
            cacheActions.observeCachedLimits(productId)
        }
    }
}
