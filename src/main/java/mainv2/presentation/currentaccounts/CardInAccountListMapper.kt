/*
 * Turns an untyped list of cards into a CardSectionModel for a product cell's card section. map
 * casts its input to a list of Card and drops every card that is neither DEBIT nor
 * CORPORATE_DEBIT. It then has CardListItemMapper build one list item per remaining card, with a
 * status description from ScreenHelpers.
 */
package mainv2.presentation.currentaccounts

import app.cardcomponent.CardSectionModel
import app.card.mapping2.CardListItemMapper
import app.common.ui.ScreenHelpers
import app.mainv2.MainV2Strings
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainv2.presentation.model.ProductId

class CardInAccountListMapper(
    private val cardInAccountUiMapper: CardListItemMapper,
    private val resourceManager: ResourceManager,
) : CoreMapper {

    /**
     * Input must be a List of Card. An empty or fully filtered list still yields a
     * CardSectionModel, built from an empty list.
     */
    override fun map(from: Any?): Any? =
        filterDebitCards(from as List<Card>).map { card ->
            val productId = ProductId.DebitCard(card.id, card.cardIdV2, null, 2)
            cardInAccountUiMapper.toCardListItem(
                card = card,
                semantics = ScreenHelpers.describeCardStatus(
                    card,
                    resourceManager = resourceManager,
                    MainV2Strings.main_v2_semantics_small_debit_card
                ),
                productId = productId
            )
        }.let(::CardSectionModel)

    private fun filterDebitCards(from: List<Card>): List<Card> {
        val filtered = from.filter { card ->
            card.typeId === CardType.DEBIT || card.typeId === CardType.CORPORATE_DEBIT
        }
        return filtered
    }

}
