/*
 * Value holder combining search results and main products with an optional contacts-load result,
 * which may be null.
 */
package search.result

import ru.telvoro.businessmodel.contactsloader.LoadContactsResult
import ru.telvoro.search.domain.entity.MainProductsEntity
import ru.telvoro.search.domain.entity.SearchResultsEntity

data class ResultMapperModel(
    val searchResultsEntity: SearchResultsEntity,
    val contactsLoaderResult: LoadContactsResult?,
    val mainProductsEntity: MainProductsEntity
)
