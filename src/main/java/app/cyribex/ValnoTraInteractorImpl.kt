/*
 * Gets unblock validation for cards and sends unblock-code requests. unblockCard asks the server
 * only for TX-origin cards or for physical cards that are temporarily blocked, and returns null
 * for all other cards or when the request fails.
 */
package app.cyribex

import app.currency2.isRuble
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity
import ru.telvoro.carddetailsv2.CacheActions
import ru.telvoro.carddetailsv2.ValnoTraActions
import ru.telvoro.carddetailsv2.domain.interactor.ValnoTraInteractor

internal class ValnoTraInteractorImpl(
    private val valnoTraActions: ValnoTraActions,
    private val cacheActions: CacheActions,
) : ValnoTraInteractor {

    override fun observeUnblockState(): Flow<*> {
        return valnoTraActions.observeUnblock()
    }

    override suspend fun unblockCard(card: Card): ValnoTraValidateEntity? {
        return when {
            card.isTxOriginSystemCard -> fetchUnblockValidation(card.icdbId)
            // A digital card that is not TX-origin always gets null here, even when it is blocked.
            card.digital.not() && card.isTemporaryBlocked -> fetchUnblockValidation(card.icdbId)
            else -> null
        }
    }

    override suspend fun requestUnblock(card: Card) {
        // The card's account must already be cached. If it is not, this throws an
        // IllegalStateException.
        val account = cacheActions.loadCached(card.accountId) ?: error("Account is null")
        valnoTraActions.verifyUnblockCode(
            card.icdbId,
            if (card.typeId == CardType.DEBIT && card.currency.isRuble() && account.cards.size == 1) {
                "plasticDebit"
            } else {
                "plastic"
            },
        )
    }

    private suspend fun fetchUnblockValidation(icdbId: Long): ValnoTraValidateEntity? {
        // Failures are turned into null, which callers treat as having no validation info.
        return runCatching { valnoTraActions.requestUnblock(icdbId) }.getOrNull()
    }

}
