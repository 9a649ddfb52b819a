/*
 * Three-way view state for the commission description: loading, content or error, marked immutable
 * for Compose.
 */
package ru.telvoro.prirelix.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface CommissionDescriptionState : CoreViewState {
    data object Loading : CommissionDescriptionState

    /**
     * description may be null, so the content view must handle a missing body.
     */
    data class Content(
        val title: String,
        val description: String?,
        // Value-class wrapper over List<String>
        val points: StableList<String>,
    ) : CommissionDescriptionState

    data object Error : CommissionDescriptionState
}
