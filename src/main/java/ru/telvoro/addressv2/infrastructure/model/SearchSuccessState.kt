/*
 * Successful search state carrying the list of results; two states are equal when their lists hold
 * equal SearchResult entries in the same order, per ArrayList equality.
 */
package ru.telvoro.addressv2.infrastructure.model

import ru.telvoro.addressv2.infrastructure.model.SearchResultState
import address.search.SearchResult

internal class SearchSuccessState (
    val searchResults: ArrayList<SearchResult>
) : SearchResultState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchSuccessState) return false

        if (searchResults != other.searchResults) return false

        return true
    }

    override fun hashCode(): Int {
        return searchResults.hashCode()
    }

    override fun toString(): String {
        return "Success(searchResults=$searchResults)"
    }

}
