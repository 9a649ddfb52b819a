/*
 * Copies an XSellProductEntity into an XSellProductModel and spreads its color object over three
 * color fields. Every model starts unselected.
 */
package app.mapper8

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.domain.entity.XSellProductEntity
import ru.telvoro.talsara.presentation.model.XSellProductModel

internal class XSellProductMapper : CoreMapper<Any?, Any> {
    override fun map(entity: Any?): Any {
        // Smart cast: any input that is not an XSellProductEntity throws ClassCastException.
        entity as XSellProductEntity
        return XSellProductModel(
            name = entity.name,
            type = entity.type,
            features = entity.features,
            background = entity.color.background,
            buttonColor = entity.color.button,
            activeBtnColor = entity.color.activeButton,
            pictureUrl = entity.picture,
            isSelected = false,
        )
    }
}
