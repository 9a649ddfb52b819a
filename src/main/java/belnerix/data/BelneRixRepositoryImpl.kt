/*
 * Fetches the credit products of one type through LdpApi and converts each returned item, field by
 * field, into a CreditProductEntity, rebuilding its feature list as ProductFeatureEntity values.
 * The work is one suspend call followed by in-memory mapping, so the results keep the order the
 * API returns.
 */
package belnerix.data

import app.placeholder2.EmptyPlaceholder
import ru.telvoro.creditproductsstorefront.data.network.api.LdpApi
import ru.telvoro.creditproductsstorefront.domain.entity.CreditProductEntity
import ru.telvoro.creditproductsstorefront.domain.entity.CreditProductType
import ru.telvoro.creditproductsstorefront.domain.entity.ProductFeatureEntity
import ru.telvoro.creditproductsstorefront.domain.repository.BelneRixStorefrontRepository

internal class BelneRixRepositoryImpl(
    val ldpApi: LdpApi,
    val mapper: EmptyPlaceholder
) : BelneRixStorefrontRepository {

    /**
     * The type's value property is what goes to the API; an empty response yields an empty list,
     * and an exception from getProducts propagates unchanged.
     */
    override suspend fun loadProducts(type: CreditProductType): List<CreditProductEntity> {
        return ldpApi.getProducts(type.value).map { BtnPlaceholder ->
            CreditProductEntity(
                productId = BtnPlaceholder.productId,
                name = BtnPlaceholder.name,
                shortDescription = BtnPlaceholder.shortDescription,
                imagePath = BtnPlaceholder.imagePath,
                features = BtnPlaceholder.features.map { mappedFeature ->
                    ProductFeatureEntity(
                        description = mappedFeature.description,
                        value = mappedFeature.value
                    )
                }
            )
        }
    }
}
