/*
 * Internal value holder that bundles a category name with the main products and one search result
 * element.
 */
package search.result

import ru.telvoro.search.domain.entity.SearchResultsEntity.ElementEntity
import ru.telvoro.search.domain.entity.MainProductsEntity

internal data class ResultByCategoryMapperModel(
    val category: String,
    val mainProductsEntity: MainProductsEntity,
    val elementEntity: ElementEntity
)
