/*
 * Lists every state the tasks screen can take as a closed set of CoreViewState variants, so an
 * exhaustive `when` expression over TasksState must handle all six. Three are data objects with no
 * payload; the other three are data classes that carry lists, a date string or a loading flag.
 */
package ru.telvoro.qualelix.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.qualelix.domain.entity.TaskEntity

sealed interface TasksState : CoreViewState {

    data object LoadingState : TasksState
    data object ErrorState : TasksState
    data object AllTasksIsCompletedState : TasksState

    @Immutable
    data class ContentState(
        val activeTasks: StableList<TaskEntity>,
        val completedTasks: StableList<TaskEntity>
    ) : TasksState

    data class CrystalLimitedState(
        val clientCycleEndDate: String,
        val isHowToRestartEarlierButtonLoading: Boolean = false
    ) : TasksState

    data class RestartCycleTaskCompletedState(val isRestartButtonLoading: Boolean = false) : TasksState
}
