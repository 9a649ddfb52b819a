/*
 * Describes one page of category search results: its items and whether another page follows.
 */
package ru.telvoro.search.domain.paging

interface SearchResultsByCategoryPage<T : SearchResultsByCategoryPageItem> {

    val content: List<T>

    val hasMore: Boolean
}
