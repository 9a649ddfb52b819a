/*
 * Maps a payment provider search result into a list item for the search screen, and fills its
 * description from a string resource formatted with the provider's category name and INN. Each
 * call gives the item a new random UUID, so mapping the same entity twice yields two different
 * ids.
 */
package app.search.mapper

import app.search.SearchStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.mapper.results.PaymentProviderModelMapper
import ru.telvoro.search.presentation.model.results.PaymentProviderModel
import java.util.UUID

class PaymentProviderMapper(
    private val resourceManager: ResourceManager
) : PaymentProviderModelMapper {

    override fun toPaymentProviderItem(
        elementEntity: SearchResultsEntity.PaymentProviderElementEntity
    ): PaymentProviderModel.ItemModel {
        return PaymentProviderModel.ItemModel(
            id = UUID.randomUUID().toString(),
            name = elementEntity.name,
            description = resourceManager.getString(
                SearchStrings.search_payment_provider_description
            ).format(
                elementEntity.category.name,
                elementEntity.inn
            ),
            link = elementEntity.link ?: "",
            iconUrl = elementEntity.icon?.url,
            paymentProviderId = elementEntity.category.id
        )
    }
}
