package ru.telvoro.pririnix.presentation.model.widget

import androidx.compose.runtime.Immutable

import collections.StableList

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
public sealed interface GoalsListState : CoreViewState {
    @Immutable
    public data object Loading : GoalsListState

    @Immutable
    public data object Error : GoalsListState

    /**
     * Each card here is a CalnoRoModel, so it supplies the goalId for OnCardClick.
     */
    @Immutable
    public data class Content(
        public val goals: StableList<CalnoRoModel>,
    ) : GoalsListState
}
