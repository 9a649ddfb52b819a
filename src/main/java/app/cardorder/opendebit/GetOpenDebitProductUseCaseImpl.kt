/*
 * Looks up a card-order product by its lpc and gpc codes in the repository's card-order list. It
 * returns the first match, or null when nothing matches.
 */
package app.cardorder.opendebit

import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity
import ru.telvoro.cardorder.domain.repo.CardOrderRepository
import ru.telvoro.cardorder.domain.usecase.GetOpenDebitProductUseCase

internal class GetOpenDebitProductUseCaseImpl(
    private val cardOrderRepository: CardOrderRepository,
) : GetOpenDebitProductUseCase {

    override suspend fun execute(lpc: String, gpc: String?): DebitOpenProductEntity? {
        // Scans in repository order and returns as soon as an item matches. When gpc is null, only
        // items whose gpc is also null match.
        cardOrderRepository.getCardOrder().forEach { item ->
            if (item.lpc == lpc && item.gpc == gpc) {
                return item
            }
        }

        return null
    }
}
