/*
 * Picks one ResultModel for a card block or unblock outcome by testing the argument's fields in a
 * fixed order: the closed-cards flag, then the call-to-bank flag, then block success, then
 * unblocked cards, then blocked cards. The first match decides which provider call is made, and
 * any combination that matches none of them throws IllegalStateException.
 */
package card.result

import ru.telvoro.garronia.presentation.mapper.ResultModelMapper
import ru.telvoro.garronia.presentation.mapper.resultmodelprovider.ResultModelWithDisputeProvider
import ru.telvoro.garronia.presentation.model.result.ResultArgumentModel
import ru.telvoro.garronia.presentation.model.result.ResultModel

class CardResultModelMapper(
    private val resultModelProvider: ResultModelWithDisputeProvider
) : ResultModelMapper {
    override suspend fun mapResultArgument(model: ResultArgumentModel): ResultModel {
        val areMultipleCardsClosed = model.areMultipleCardsClosed
        return when {
            // A non-null areMultipleCardsClosed wins over every later check, even when the card
            // lists are filled.
            areMultipleCardsClosed != null -> resultModelProvider.getCloseResultWithDispute(areMultipleCardsClosed)
            model.isCallToBankNecessary -> resultModelProvider.getEmptyResult()
            model.isCardBlockSucceded -> resultModelProvider.getCloseResultWithDispute(false)
            model.unblockedCards.isNotEmpty() -> {
                require(model.unblockedCards.isNotEmpty())
                when {
                    // The flag is plural: two unblocked cards give true, and one gives false.
                    model.blockedCards.isEmpty() -> resultModelProvider.getSuccessResultWithDispute(model.unblockedCards.size > 1)
                    else -> resultModelProvider.getOperationsResultWithDispute(
                        model.unblockedCards,
                        model.blockedCards
                    )
                }
            }

            model.blockedCards.isNotEmpty() -> {
                require(model.blockedCards.isNotEmpty())
                require(model.unblockedCards.isEmpty())
                // This branch is reached only with no unblocked cards, and the flag is true for
                // two or more blocked cards.
                resultModelProvider.getCloseResultWithDispute(model.blockedCards.size > 1)
            }

            else -> throw IllegalStateException("resultArgumentModel value combination is unsupported")
        }
    }
}
