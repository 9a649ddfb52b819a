/*
 * Bundles a resource manager, a card list item mapper and the cards-available checker, and exposes
 * the checker through the AccountCardsAvailableUseCase type.
 */
package account.details.setup

import account.usecase.AccountCardsAvailableChecker
import app.card.mapping2.CardListItemMapper
import ru.telvoro.accountdetailsv2.domain.usecase.AccountCardsAvailableUseCase
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class AccountCardsViewDependencies constructor(
    internal val resourceManager: ResourceManager,
    private val cardsInAccountUiMapper: CardListItemMapper,
    accountCardsAvailableUseCase: AccountCardsAvailableChecker,
) {
    val accountCardsAvailableUseCase: AccountCardsAvailableUseCase = accountCardsAvailableUseCase
}
