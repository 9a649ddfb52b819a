/*
 * Turns a card search result into an action item. It looks for the card among the main products
 * whose cardIdV2 equals the result id. When one is found, its formatted name is the description
 * and a card list item built from it is attached as card data.
 */
package app.search.mapper

import app.card.mapping2.CardListItemMapper
import java.util.UUID
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.search.domain.entity.MainProductsEntity
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.mapper.results.CardActionModelMapper
import ru.telvoro.search.presentation.model.results.cardaction.CardActionModel
import ru.telvoro.search.presentation.model.results.carddetails.CardDataModel

class CardActionModelMapperImpl(private val cardInAccountUiMapper: CardListItemMapper) :
    CardActionModelMapper {

    /**
     * Title and deeplink come from the element's action in both branches; only the description and
     * the card data depend on whether the card is found.
     */
    fun toItemModel(
        elementEntity: SearchResultsEntity.CardElementEntity,
        mainProductsEntity: MainProductsEntity
    ): CardActionModel.ItemModel {
        // Only the first card with a matching id is used, and any later duplicates are ignored.
        val card = mainProductsEntity.cards.firstOrNull { it.cardIdV2 == elementEntity.id }
        if (card != null) {
            // The list item is built with an empty string and null as its other two arguments,
            // then copied before it is wrapped in CardDataModel.
            val iconItem = cardInAccountUiMapper
                .toCardListItem(card, (""), null).copy()
            return CardActionModel.ItemModel(
                id = UUID.randomUUID().toString(),
                title = elementEntity.action.title,
                description = card.formattedCardName(),
                deeplinkUrl = elementEntity.action.link,
                cardDataModel = CardDataModel(iconItem, card)
            )
        } else {
            // An unknown card falls back to its masked PAN and has no card data. The id is
            // random on each call.
            return CardActionModel.ItemModel(
                id = UUID.randomUUID().toString(),
                title = elementEntity.action.title,
                description = Card.getMaskedPan(elementEntity.pan),
                deeplinkUrl = elementEntity.action.link,
                cardDataModel = null
            )
        }
    }

}
