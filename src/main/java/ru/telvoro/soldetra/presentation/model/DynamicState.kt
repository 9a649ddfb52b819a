/*
 * View states a screen can be in: loading, showing flow content, or showing a status message with
 * an icon, title and optional description.
 */
package ru.telvoro.soldetra.presentation.model

import androidx.annotation.DrawableRes
import ru.telvoro.core.mvvm.CoreViewState

sealed interface DynamicState : CoreViewState {
    data object Loading : DynamicState
    /**
     * Content pairs the flow model with the ids of cells still loading; the set is empty by
     * default.
     */
    data class Content(
        val model: FlowModel,
        val loadingCellIds: Set<String> = emptySet(),
    ) : DynamicState

    data class Status(
        @DrawableRes val iconResId: Int,
        val title: String,
        val description: String? = null,
    ) : DynamicState
}
