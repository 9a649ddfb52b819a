/*
 * Works out whether a card allows transfers and writes the result to the shared cache flag instead
 * of returning it. The flag is true only when the card's account id matches an id from
 * repository.saveCard(), the currency is RUR, and the type is debit or credit.
 */
package app.ccdetails.impl

import app.transfer2.BraleLorDelegates
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.ccdetails.domain.repo.CardDetailsRepository
import ru.telvoro.ccdetails.domain.usecase.BankClientTransferAvailabilityUseCase

class TransferAvailabilityChecker(
    private val repository: CardDetailsRepository,
    private val cardCache: BraleLorDelegates
) : BankClientTransferAvailabilityUseCase {

    override suspend fun isTransferAvailable(card: Card) {
        val cardsFromSave = repository.saveCard()
        // A null list counts as no match, which sets the flag to false.
        val isCardFromSave = cardsFromSave?.any { card.accountId == it.id } ?: false
        cardCache.isTransferAvailable =
            isCardFromSave && card.currency.id == Currency.Name.RUR.id &&
                    (card.typeId == CardType.DEBIT || card.typeId == CardType.CREDIT)
    }
}
