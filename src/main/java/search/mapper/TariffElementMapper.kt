/*
 * Maps a tariff search result to its analytic model. Title and link are copied, and the product is
 * described by its type name and a value built from the product itself.
 */
package search.mapper

import analytics.model.TariffAnalyticModel
import analytics.model.TariffProduct
import analytics.model.TariffProductValue
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.search.domain.entity.SearchResultsEntity

class TariffElementMapper :
    CoreMapper<SearchResultsEntity.TariffElementEntity, TariffAnalyticModel> {
    override fun map(from: SearchResultsEntity.TariffElementEntity): TariffAnalyticModel {
        return TariffAnalyticModel(
            title = from.title,
            link = from.link,
            product = TariffProduct(
                type = from.product.type.name,
                value = when (val product = from.product) {
                    is SearchResultsEntity.AccountTariffEntity -> {
                        TariffProductValue(
                            product.id
                        )
                    }
                }
            )
        )
    }
}
