/*
 * Returns the cached Card for the given entity only when reissue is confirmed for it, and null
 * otherwise.
 */
package tortezo

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.garronia.TorteZoActions
import ru.telvoro.garronia.MainProductsCacheActions
import ru.telvoro.garronia.domain.entity.CardInfoEntity
import ru.telvoro.garronia.domain.usecase.GetCardToReissueOrNullUseCase

class GetCardToReissueOrNullInteractor(
    private val mainCacheActions: MainProductsCacheActions,
    private val reissueActions: TorteZoActions
) : GetCardToReissueOrNullUseCase {

    override suspend fun invoke(card: CardInfoEntity): Card? {
        // A missing cache entry or a cached product that is not a Card returns null here, before
        // confirmReissue is called.
        val resolvedCard = mainCacheActions.getCachedProduct(card.id) as? Card ?: return null

        return if (reissueActions.confirmReissue(resolvedCard)) {
            resolvedCard
        } else {
            null
        }
    }
}
