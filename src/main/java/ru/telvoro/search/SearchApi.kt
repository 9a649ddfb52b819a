package ru.telvoro.search

import ru.telvoro.businessmodel.search.SearchEntryPointType

/**
 * Entry to the search feature: loads its initial content, and opens search from an entry point
 * with a query.
 */
interface SearchApi {
    suspend fun search()

    fun openSearch(searchEntryPointType: SearchEntryPointType, searchQuery: String)
}
