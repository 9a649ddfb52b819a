/*
 * Maps a function search result to its analytic model by copying its title, link and description
 * one to one, with no conversion.
 */
package search.mapper

import analytics.model.FunctionAnalyticModel
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.search.domain.entity.SearchResultsEntity

class FunctionElementMapper :
    CoreMapper<SearchResultsEntity.FunctionElementEntity, FunctionAnalyticModel> {
    override fun map(from: SearchResultsEntity.FunctionElementEntity): FunctionAnalyticModel {
        return FunctionAnalyticModel(
            title = from.title,
            link = from.link,
            description = from.description
        )
    }
}
