/*
 * Declares the search data operations: one-shot suspending search, filtering and lookup by id, a
 * Flow of results for a query and option, and saving a recent query.
 */
package ru.telvoro.search.domain.repo

import kotlinx.coroutines.flow.Flow

import ru.telvoro.search.domain.entity.ScenarioType
import ru.telvoro.search.domain.paging.SearchResultsByCategoryPage
import ru.telvoro.search.domain.paging.SearchResultsByCategoryPageItem

interface SearchRepository {

    suspend fun search(query: String, scenarioType: ScenarioType): Any

    fun observeResults(query: String, option: String): Flow<Any>

    suspend fun saveRecentQuery(query: String): Boolean

    /**
     * Returns pages of category results, each carrying its items and a hasMore flag.
     */
    suspend fun submitRequest(): List<SearchResultsByCategoryPage<SearchResultsByCategoryPageItem>>

    suspend fun getById(id: Long): Any

    suspend fun applyFilter(query: String): Any

}
