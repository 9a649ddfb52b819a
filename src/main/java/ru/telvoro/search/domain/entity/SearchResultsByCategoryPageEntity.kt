/*
 * Implements SearchResultsByCategoryPage for search result elements, holding one page's content
 * and whether more pages follow.
 */
package ru.telvoro.search.domain.entity

import ru.telvoro.search.domain.paging.SearchResultsByCategoryPage

data class SearchResultsByCategoryPageEntity(
    override val content: List<SearchResultsEntity.ElementEntity>,
    override val hasMore: Boolean
) : SearchResultsByCategoryPage<SearchResultsEntity.ElementEntity>
