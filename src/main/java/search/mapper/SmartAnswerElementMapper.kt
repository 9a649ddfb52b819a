/*
 * Maps a smart-answer search result to its analytic model; the only field carried over is value,
 * copied as is.
 */
package search.mapper

import analytics.model.SmartAnswerAnalyticModel
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.search.domain.entity.SearchResultsEntity

class SmartAnswerElementMapper :
    CoreMapper<SearchResultsEntity.SmartAnswerElementEntity, SmartAnswerAnalyticModel> {
    override fun map(from: SearchResultsEntity.SmartAnswerElementEntity): SmartAnswerAnalyticModel {
        return SmartAnswerAnalyticModel(
            value = from.value
        )
    }
}
