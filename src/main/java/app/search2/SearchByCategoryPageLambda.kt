/*
 * Fetches one page of search results for a fixed query and category, and flattens the response
 * into a page of elements plus a more-results flag.
 */
package app.search2

import ru.telvoro.search.domain.entity.SearchResultsByCategoryPageEntity
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.domain.entity.request.SearchByCategoryRequestEntity

internal class SearchByCategoryPageLambda(
    private val repository: SearchRepositoryImpl,
    private val query: String,
    private val category: String,
) {

    /**
     * The page number and page size go unchanged into the request's pagination section.
     */
    suspend operator fun invoke(page: Int, pageSize: Int): SearchResultsByCategoryPageEntity {
        val results = repository.api.getSearchResultsByCategory(
            SearchByCategoryRequestEntity(
                value = query,
                section = SearchByCategoryRequestEntity.SectionEntity(
                    section = category,
                    pagination = SearchByCategoryRequestEntity.PageEntity(
                        number = page,
                        pageSize = pageSize,
                    ),
                )
            )
        )
        return SearchResultsByCategoryPageEntity(
            elements = if (results.results is SearchResultsEntity.UnknownResultsEntity) {
                emptyList()
            } else {
                results.results?.elements ?: emptyList()
            },
            hasMoreResults = results.results?.meta?.hasMoreResults ?: false,
        )
    }
}
