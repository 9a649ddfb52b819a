/*
 * Maps a transaction search result to its analytic model. The direction enum becomes its constant
 * name, and link and timestamp are copied unchanged.
 */
package search.mapper

import analytics.model.TransactionAnalyticModel
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.search.domain.entity.SearchResultsEntity

class TransactionElementMapper :
    CoreMapper<SearchResultsEntity.TransactionElementEntity, TransactionAnalyticModel> {
    override fun map(from: SearchResultsEntity.TransactionElementEntity): TransactionAnalyticModel {
        return TransactionAnalyticModel(
            direction = from.direction.name,
            link = from.link,
            timestamp = from.timestamp
        )
    }
}
