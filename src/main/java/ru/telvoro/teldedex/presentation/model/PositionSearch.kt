/*
 * Models the states of a position search as a sealed hierarchy, so a when over it can cover every
 * case.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.teldedex.domain.entity.PositionEntity

sealed class PositionSearch {
    object Default : PositionSearch()
    data class StartSearch(val prevSelectedPosition: PositionEntity?) : PositionSearch()
    object PreSearch : PositionSearch()
    data class SearchResult(
        val positions: List<PositionEntity>
    ) : PositionSearch()
    data class PositionSelected(val position: PositionEntity) : PositionSearch()
    object SearchResultError : PositionSearch()
    object SearchResultEmpty : PositionSearch()

    /**
     * Only StartSearch and PositionSelected expose a position; every other state, including
     * Default and the result states, yields null.
     */
    val selectedPosition: PositionEntity?
        get() = when(this) {
            is StartSearch -> prevSelectedPosition
            is PositionSelected -> position
            else -> null
        }
}
