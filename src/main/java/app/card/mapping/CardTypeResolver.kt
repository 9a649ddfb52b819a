/*
 * Turns a card into one of three type strings. Digital cards are checked first. Any card that is
 * not a ruble debit card is plastic. Supplementary ruble debit cards are plasticDebit, and main
 * ones are split by their account's card block.
 */
package app.card.mapping

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardMainType
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.cardblockv3.domain.repo.CardBlockRepository

class CardTypeResolver(
    private val cardBlockRepository: CardBlockRepository,
) {
    @Suppress("ReturnCount")
    suspend fun resolveType(card: Card): String {
        if (card.digital) return "digital"
        if (card.typeId != CardType.DEBIT) return "plastic"
        if (!Currency.Factory.isRub(card.currency.id)) return "plastic"
        return when (card.mainId) {
            CardMainType.SUPPLEMENTARY -> "plasticDebit"
            CardMainType.MAIN -> {
                val accountId = card.accountId
                val cardBlock = cardBlockRepository.findCardBlock(accountId)
                // Only a main card that is the sole card in its account's block counts as
                // plasticDebit. With two or more cards in the block it is plain plastic.
                if (cardBlock.cards.size == 1) {
                    "plasticDebit"
                } else {
                    "plastic"
                }
            }
        }
    }
}
