/*
 * Turns a product category DTO into a simple product model entity: the category code and link
 * become its id, the plate size picks the model type, and the icon name is resolved to a drawable
 * through the injected Context.
 */
package productcategory.mapper

import android.content.Context
import resourceutils.getDrawableIdByName
import app.resources8.ViennaIconIds
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.renraria.data.network.dto.ProductCategoryDto
import ru.telvoro.renraria.data.network.dto.ProductCategoryDto.PlateSize
import ru.telvoro.renraria.domain.entity.ProductModelEntity
import ru.telvoro.renraria.domain.entity.ProductModelId
import ru.telvoro.renraria.domain.entity.ProductModelType

internal class ProductCategoryModelMapper(
    private val context: Context,
) : CoreMapper<ProductCategoryDto, ProductModelEntity> {

    override fun map(from: ProductCategoryDto): ProductModelEntity = with(from) {
        ProductModelEntity.ProductModelEntitySimple(
            id = ProductModelId.ProductCategory(
                id = code,
                link = link
            ),
            modelType = when (plateSize) {
                PlateSize.SMALL -> ProductModelType.BASIC_HALF_IF_POSSIBLE
                PlateSize.LARGE -> ProductModelType.BASIC_FULL
            },
            // Icon names arrive kebab-cased; drawable resources use underscores.
            icon = icon?.replace("-", "_")?.let {
                // For example, icon "credit-card" is looked up as "vienna_icon_credit_card"; a
                // null icon, or a null result from the lookup, falls back to the logo id.
                context.getDrawableIdByName("vienna_icon_$it")
            } ?: ViennaIconIds.vienna_icon_logo,
            title = title,
            description = subtitle,
        )
    }
}
