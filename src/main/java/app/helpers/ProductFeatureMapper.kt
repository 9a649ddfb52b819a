package app.helpers

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.openloan.domain.entity.ProductFeatureEntity
import ru.telvoro.ui.view.openproduct.ProductFeatureModel

class ProductFeatureMapper : CoreMapper<ProductFeatureEntity, ProductFeatureModel> {

    override fun map(from: ProductFeatureEntity): ProductFeatureModel {
        return toFeatureModel(from)
    }

    /**
     * Same result as map; PriviNiaMapper calls this directly for each of its three
     * features.
     */
    fun toFeatureModel(from: ProductFeatureEntity): ProductFeatureModel {
        return ProductFeatureModel(
            title = from.title,
            description = from.description
        )
    }
}
