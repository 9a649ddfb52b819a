/*
 * Finds the card within its account and puts its display name into the card variant of the state.
 */
package galvitra.presentation

import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity
import strings.normalize

internal suspend fun GalviTraViewModel.loadCardCoroutine(
    card: ProductToRenameEntity.Card
) {
    val account = interactor.observeProduct(card.accountId)
    // Matches by id first, then by cardIdV2, so either form of id in cardId is found. With no
    // match, the name falls back to an empty string.
    val selectedCard = account?.cards?.firstOrNull { it.id == card.cardId }
        ?: account?.cards?.firstOrNull { it.cardIdV2 == card.cardId }

    val name = selectedCard?.name.normalize() ?: selectedCard?.product ?: ""
    updateState(GalviTraStateUpdater(this, name, isCard = true))
}
