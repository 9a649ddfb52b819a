/*
 * Maps a card search result to its analytic model. Only the title and link of the card's action
 * survive, placed in a DetailsAnalyticModel under the action field.
 */
package search.mapper

import analytics.model.CardDetailsAnalyticModel
import analytics.model.DetailsAnalyticModel
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.search.domain.entity.SearchResultsEntity

class CardElementMapper :
    CoreMapper<SearchResultsEntity.CardElementEntity, CardDetailsAnalyticModel> {
    override fun map(from: SearchResultsEntity.CardElementEntity): CardDetailsAnalyticModel {
        return CardDetailsAnalyticModel(
            action = DetailsAnalyticModel(
                title = from.action.title,
                link = from.action.link,
            ),
        )
    }
}
