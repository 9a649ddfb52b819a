/*
 * Screen state that is exactly one of three cases: loaded components, loading, or error.
 */
package ru.telvoro.teldara.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed interface FenveRoState : CoreViewState {
    /**
     * Only this case carries data.
     */
    data class Content(
        val components: List<ComponentItem>,
    ) : FenveRoState

    data object Loading : FenveRoState

    data object Error : FenveRoState
}
