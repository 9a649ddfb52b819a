/*
 * Tracks whether the templates content is loading, has failed or is ready. None of the cases
 * carries data, so a screen branches only on which object is current.
 */
package ru.telvoro.valvorio.presentation.model.templates

import androidx.compose.runtime.Stable
import androidx.compose.runtime.internal.StabilityInferred

@Stable
sealed interface TemplatesContentState {
    @StabilityInferred(parameters = 0)
    data object Loading : TemplatesContentState

    @StabilityInferred(parameters = 0)
    data object Error : TemplatesContentState

    @StabilityInferred(parameters = 0)
    data object Content : TemplatesContentState
}
