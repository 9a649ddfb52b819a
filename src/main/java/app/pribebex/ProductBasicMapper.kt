/*
 * Copies the id, icon resource, title and subtitle of a simple product entity, field by field and
 * unchanged, into a basic product UI model.
 */
package app.pribebex

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.renraria.domain.entity.ProductModelEntity
import ru.telvoro.renraria.presentation.model.PribeBexUiModel

class ProductBasicMapper() : CoreMapper<ProductModelEntity.ProductModelEntitySimple, PribeBexUiModel.ProductBasicUi> {
    override fun map(from: ProductModelEntity.ProductModelEntitySimple): PribeBexUiModel.ProductBasicUi {
        return PribeBexUiModel.ProductBasicUi(
            id = from.id,
            iconRes = from.iconRes,
            title = from.title,
            subtitle = from.subtitle
        )
    }

}
