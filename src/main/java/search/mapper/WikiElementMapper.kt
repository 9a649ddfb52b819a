/*
 * Maps a wiki search result to its analytic model by copying only its title and link.
 */
package search.mapper

import analytics.model.WikiAnalyticModel
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.search.domain.entity.SearchResultsEntity

class WikiElementMapper :
    CoreMapper<SearchResultsEntity.WikiElementEntity, WikiAnalyticModel> {
    override fun map(from: SearchResultsEntity.WikiElementEntity): WikiAnalyticModel {
        return WikiAnalyticModel(
            title = from.title,
            link = from.link
        )
    }
}
