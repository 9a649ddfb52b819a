/*
 * Converts a product job into a UI model whose categories are grouped two per row. The categories
 * are chunked into pairs: each full pair becomes a Pair of two Single models, and a leftover last
 * category becomes a lone Single. Every Single carries the job's id and serial number in its
 * analytics, together with the category's own code, priority and serial number.
 */
package renraria.mapper

import app.elneto.IconMapRegistry
import collections.StableList
import app.resources8.ViennaIconIds
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.tortelix.data.network.dto.ProductCategoryEntity
import ru.telvoro.tortelix.data.network.dto.ProductJobEntity
import ru.telvoro.tortelix.presentation.model.ProductCategoryUiModel
import ru.telvoro.tortelix.presentation.model.ProductJobUiModel

class ProductJobMapper : CoreMapper<ProductJobEntity, ProductJobUiModel> {

    /**
     * The icon lookup table is fetched once per mapper instance; an icon code missing from it
     * falls back to the logo icon.
     */
    private val iconCodeToResource = IconMapRegistry.iconResources()

    private fun toCategoryUiModel(
        from: ProductCategoryEntity,
        jobId: Int,
        jobSerialNumber: Int
    ): ProductCategoryUiModel.Single {
        return ProductCategoryUiModel.Single(
            code = from.code,
            link = from.link,
            imageUrl = from.imageLink,
            iconRes = iconCodeToResource.getOrDefault(
                from.iconCode,
                ViennaIconIds.vienna_icon_logo
            ),
            title = from.title,
            subtitle = from.subtitle,
            analytics = ProductCategoryUiModel.Analytics(
                jobId = jobId,
                jobSerialNumber = jobSerialNumber,
                productType = from.code,
                categoryPriority = from.categoryPriority,
                categorySerialNumber = from.categorySerialNumber
            )
        )
    }

    override fun map(from: ProductJobEntity): ProductJobUiModel {
        return ProductJobUiModel(
            title = from.jobName,
            categories = StableList(from.jobCategories
                .chunked(2)
                .map {
                    // chunked(2) gives lists of size 2, except that the last list has size 1 when
                    // the count is odd, so 5 categories give Pair, Pair, Single; no categories
                    // give an empty list.
                    if (it.size == 2) {
                        ProductCategoryUiModel.Pair(
                            toCategoryUiModel(
                                from = it[0],
                                jobId = from.jobId,
                                jobSerialNumber = from.jobSerialNumber
                            ),
                            toCategoryUiModel(
                                from = it[1],
                                jobId = from.jobId,
                                jobSerialNumber = from.jobSerialNumber
                            )
                        )
                    } else {
                        // Only the odd remainder reaches this branch, so it[0] is its single
                        // element.
                        toCategoryUiModel(
                            from = it[0],
                            jobId = from.jobId,
                            jobSerialNumber = from.jobSerialNumber
                        )
                    }
                })
        )
    }
}
