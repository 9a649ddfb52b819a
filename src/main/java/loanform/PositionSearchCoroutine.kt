/*
 * Runs a debounced position search. After the view model's debounce delay it resets the search to
 * PreSearch in both state and form helper. For longer queries it then asks the interactor and
 * publishes either an empty-result state or the results padded to five rows.
 */
package loanform

import ru.telvoro.teldedex.domain.entity.PositionEntity
import ru.telvoro.teldedex.presentation.model.PositionSearch
import ru.telvoro.teldedex.presentation.model.PositionState

import app.coroutines12.DelayHelper

class PositionSearchCoroutine(
    private val owner: PositionViewModel,
    private val query: String,
) {
    suspend fun search() {
        DelayHelper.delay(owner.debounceMillis)
        val currentState = requireNotNull(owner.state
            .value)
        val newState = currentState
            .copy(
                positionSearch = PositionSearch.PreSearch,
            )
        owner.updateState(newState = newState)
        owner.formHelper.setPositionData(
            positionState = newState,
        )

        // Queries of two characters or fewer stop here, leaving the search at PreSearch.
        if (query.length <= 2) return

        val result = owner.interactor.checkStatus(
            text = query,
        )
        // State is read again after the suspending call instead of reusing newState, so the copy
        // starts from whatever is current.
        val baseState = requireNotNull(owner.state.value)
        if (result.isEmpty()) {
            owner.updateState(
                    newState = baseState
                        .copy(
                            positionSearch = PositionSearch.SearchResultEmpty,
                        )
                )
        } else {
            val list = mutableListOf<PositionEntity>()
            list.addAll(result)
            // Pad the result with empty placeholder rows up to five entries
            repeat(5 - result.size) {
                list.add(
                    PositionEntity(
                        positionCode = "",
                        positionName = "",
                        isActive = true,
                    )
                )
            }
            owner.updateState(
            newState = baseState
                .copy(
                    positionSearch = PositionSearch.SearchResult(
                        searchResult = list,
                    ),
                ))
        }
    }
}
