/*
 * Maps a payment-provider search result to its analytic model. Name, inn and link are copied
 * directly, and the category is reduced to its name inside a PaymentProviderCategory.
 */
package search.mapper

import analytics.model.PaymentProviderAnalyticModel
import analytics.model.PaymentProviderCategory
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.search.domain.entity.SearchResultsEntity

class PaymentProviderElementMapper :
    CoreMapper<SearchResultsEntity.PaymentProviderElementEntity, PaymentProviderAnalyticModel> {
    override fun map(from: SearchResultsEntity.PaymentProviderElementEntity): PaymentProviderAnalyticModel {
        return PaymentProviderAnalyticModel(
            name = from.name,
            inn = from.inn,
            category = PaymentProviderCategory(
                name = from.category.name
            ),
            link = from.link
        )
    }
}
