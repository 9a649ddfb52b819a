/*
 * Turns a pair of simple product entities into one paired UI model by running each half through
 * the injected basic mapper. The pair's first element becomes firstItem and its second becomes
 * secondItem.
 */
package app.pribebex

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.renraria.domain.entity.ProductModelEntity
import ru.telvoro.renraria.presentation.model.PribeBexUiModel

class ProductBasicPairedMapper (private val productBasicMapper: ProductBasicMapper) : CoreMapper<Pair<ProductModelEntity.ProductModelEntitySimple, ProductModelEntity.ProductModelEntitySimple>, PribeBexUiModel.ProductBasicUiPaired> {
    override fun map(from: Pair<ProductModelEntity.ProductModelEntitySimple, ProductModelEntity.ProductModelEntitySimple>): PribeBexUiModel.ProductBasicUiPaired {
        return PribeBexUiModel.ProductBasicUiPaired(
            firstItem = productBasicMapper.map(from.first),
            secondItem = productBasicMapper.map(from.second)
        )
    }

}
