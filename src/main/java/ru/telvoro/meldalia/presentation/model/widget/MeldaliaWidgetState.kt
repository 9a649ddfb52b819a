/*
 * Describes the meldalia widget's display states: a loading skeleton, an error, or content with a
 * title and a replenishment list that defaults to empty.
 */
package ru.telvoro.meldalia.presentation.model.widget

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import collections.StableList

@Immutable
sealed interface MeldaliaWidgetState : CoreViewState {
    data object Skeleton : MeldaliaWidgetState

    data object Error : MeldaliaWidgetState

    data class Content(
        val title: String,
        val replenishments: StableList<String> = StableList(emptyList()),
    ) : MeldaliaWidgetState
}
