/*
 * Maps an account search result to its analytic model, keeping only the title and link of its
 * details, wrapped in a DetailsAnalyticModel under the details field.
 */
package search.mapper

import analytics.model.AccountDetailsAnalyticModel
import analytics.model.DetailsAnalyticModel
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.search.domain.entity.SearchResultsEntity

class AccountElementMapper :
    CoreMapper<SearchResultsEntity.AccountElementEntity, AccountDetailsAnalyticModel> {
    override fun map(from: SearchResultsEntity.AccountElementEntity): AccountDetailsAnalyticModel {
        return AccountDetailsAnalyticModel(
            details = DetailsAnalyticModel(
                title = from.details.title,
                link = from.details.link,
            ),
        )
    }
}
