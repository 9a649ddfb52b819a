/*
 * Turns a list of card ids into block requests for an account's cards and keeps the latest result
 * for a later blocking step. validateCardsInfo pairs each matching card with a CardBlockEntity
 * holding a block type, the client's phone digits and a code. validateCardsForAccount publishes
 * that list on a replaying shared flow, which getCardsInfoFlow exposes read-only.
 * loadCardsInfoToBlock reads the list and hands its entities to cardBlockActions, suspending until
 * a list has been published.
 */
package accountclose.usecase

import accountclose.mapper.CardBlockMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import ru.telvoro.accountclose.CardBlockActions
import ru.telvoro.accountclose.domain.entity.ValidatedCardInfoToBlockEntity
import ru.telvoro.accountclose.domain.interactor.ValidatedCardsInfoToBlockInteractor
import ru.telvoro.accountclose.domain.repo.AccountCardsRepository
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.core.model.client.ClientManager

internal class CardBlockInteractorImpl(
    private val accountCardsRepository: AccountCardsRepository,
    private val clientManager: ClientManager,
    cardBlockMapper: CardBlockMapper,
    private val cardBlockActions: CardBlockActions,
) : ValidatedCardsInfoToBlockInteractor {

    /**
     * With replay = 1 only the most recent validated list is kept, so late collectors and
     * loadCardsInfoToBlock see it, and each new validation replaces it.
     */
    private val blockFlow = MutableSharedFlow<List<ValidatedCardInfoToBlockEntity>>(
        replay = 1,
    )

    override suspend fun validateCardsInfo(
        accountId: Long,
        accountCardsToBlockIds: List<Long>,
    ): List<ValidatedCardInfoToBlockEntity> {
        val accountCards = accountCardsRepository.getAccountCards(accountId)
            .filter { it.icdbId in accountCardsToBlockIds }

        val phone = clientManager.mobilePhone?.digits() ?: ""

        val cardBlockEntities = accountCardsToBlockIds.mapNotNull { cardId ->
            val card = accountCards.firstOrNull { it.icdbId == cardId } ?: return@mapNotNull null
            // A single rouble debit card on the account gets its own block type
            val (blockType, blockCode) = when {
                // Digital cards are checked first, so a digital rouble debit card still gets the
                // digital type and code 6.
                card.digital -> "digital" to 6
                // accountCards holds only the requested cards that were found, so this case needs
                // exactly one of them to be present.
                card.typeId == CardType.DEBIT && Currency.isRub(card.currency.id) && accountCards.size == 1 ->
                    "plasticDebit" to 148
                else -> "plastic" to 148
            }
            CardBlockEntity(blockType, card.icdbId, phone, blockCode)
        }

        // The result follows the repository's card order, not the requested order, and a card
        // appears once even if its id was requested twice.
        return accountCards.mapNotNull { card ->
            cardBlockEntities.firstOrNull { it.cardId == card.icdbId }
                ?.let { cardBlockEntity -> ValidatedCardInfoToBlockEntity(card, cardBlockEntity) }
        }
    }

    override suspend fun validateCardsForAccount(
        account: Account,
        accountCardsToBlockIds: List<Long>
    ) {
        blockFlow.emit(validateCardsInfo(account.id, accountCardsToBlockIds))
    }

    override suspend fun loadCardsInfoToBlock() {
        val cardsInfo = blockFlow.firstOrNull() ?: return
        cardBlockActions.blockCards(cardsInfo.map { it.cardBlockEntity })
    }

    override fun getCardsInfoFlow(): SharedFlow<List<ValidatedCardInfoToBlockEntity>> {
        return blockFlow.asSharedFlow()
    }

}
