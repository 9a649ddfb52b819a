package app.mapper8

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.domain.entity.XSellProductEntity
import ru.telvoro.talsara.presentation.model.XSellProductModel

internal class XSellProductMapper : CoreMapper {
    /**
     * Any entity other than XSellProductEntity throws ClassCastException.
     */
    override fun map(entity: Any?): Any {
        entity as XSellProductEntity
        return XSellProductModel(
            name = entity.name,
            product = entity.type,
            features = entity.features,
            colorBackground = entity.color.background,
            colorButton = entity.color.button,
            colorActiveButton = entity.color.activeButton,
            imageUrl= entity.picture,
            isFooter = false,
        )
    }
}
