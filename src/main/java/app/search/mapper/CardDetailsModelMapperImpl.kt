/*
 * Maps a card search result to a details item by matching the result id against each main-product
 * card's cardIdV2. A matched card gives the formatted name and a card list item for the card data.
 * Otherwise only the masked PAN from the result is shown.
 */
package app.search.mapper

import app.card.mapping2.CardListItemMapper
import java.util.UUID
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.search.domain.entity.MainProductsEntity
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.mapper.results.CardDetailsModelMapper
import ru.telvoro.search.presentation.model.results.carddetails.CardDataModel
import ru.telvoro.search.presentation.model.results.carddetails.CardDetailsModel

class CardDetailsModelMapperImpl(
    private val cardInAccountUiMapper: CardListItemMapper
) : CardDetailsModelMapper {

    /**
     * Both branches take title and deeplink from the element's action and generate a fresh random
     * id.
     */
    fun toItemModel(
        elementEntity: SearchResultsEntity.CardElementEntity,
        mainProductsEntity: MainProductsEntity
    ): CardDetailsModel.ItemModel {
        // firstOrNull stops at the first matching card, so duplicate ids resolve to the earliest
        // card in the list.
        val card = mainProductsEntity.cards.firstOrNull { it.cardIdV2 == elementEntity.id }
        if (card != null) {
            // An empty string and null fill the mapper's other two parameters, and the result is
            // copied before it goes into CardDataModel.
            val iconItem = cardInAccountUiMapper
                .toCardListItem(card, (""), null).copy()
            return CardDetailsModel.ItemModel(
                id = UUID.randomUUID().toString(),
                title = elementEntity.action.title,
                description = card.formattedCardName(),
                deeplinkUrl = elementEntity.action.link,
                cardDataModel = CardDataModel(iconItem, card)
            )
        } else {
            // Without a match, the item shows the masked PAN and carries no card data. The id is
            // random on each call.
            return CardDetailsModel.ItemModel(
                id = UUID.randomUUID().toString(),
                title = elementEntity.action.title,
                description = Card.getMaskedPan(elementEntity.pan),
                deeplinkUrl = elementEntity.action.link,
                cardDataModel = null
            )
        }
    }

}
