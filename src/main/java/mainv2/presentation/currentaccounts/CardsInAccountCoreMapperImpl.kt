/*
 * Turns a card list into a CardSectionModel. Only cards of type CREDIT or CORPORATE_CREDIT get a
 * list item, built by CardListItemMapper from the card, a ProductId.CreditCard keyed by cardIdV2
 * and a status description from ScreenHelpers. Any other card is dropped, so an input with no
 * credit cards yields an empty section.
 */
package mainv2.presentation.currentaccounts

import app.card.mapping2.CardListItemMapper
import app.cardcomponent.CardSectionModel
import app.common.ui.ScreenHelpers
import app.mainv2.MainV2Strings
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainv2.presentation.model.ProductId

internal class CardsInAccountCoreMapperImpl(
    private val cardInAccountUiMapper: CardListItemMapper,
    private val resourceManager: ResourceManager
) : CoreMapper<List<Card>, CardSectionModel> {

    override fun map(from: List<Card>): CardSectionModel {
        val creditCards = from
            .filter {
                it.typeId == CardType.CREDIT ||
                        it.typeId == CardType.CORPORATE_CREDIT
            }
        // Items keep the order of the input list; any sorting has to happen before map is called.
        return creditCards.map { card ->
            val productData = ProductId.CreditCard(card.cardIdV2)
            val cardStatusDescription = ScreenHelpers.describeCardStatus(
                card = card,
                resourceManager = resourceManager,
                titleSemanticDescription = MainV2Strings.main_v2_semantics_small_credit_card
            )
            cardInAccountUiMapper.toCardListItem(
                card,
                cardStatusDescription,
                productData
            )
        }.let(::CardSectionModel)
    }
}
