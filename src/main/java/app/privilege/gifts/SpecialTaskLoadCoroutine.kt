/*
 * Runs as a suspend function on behalf of TasksViewModel: it gets a task from
 * interactor.markNotified, clears the limited flag in CrystalLimitedState, then opens the task
 * screen.
 */
package app.privilege.gifts

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.qualelix.presentation.model.TaskParams
import ru.telvoro.qualelix.presentation.model.TasksState.CrystalLimitedState

/**
 * Корутина, которая получает спец. задание и открывает его
 */
class SpecialTaskLoadCoroutine(
    val viewModel: TasksViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = viewModel.interactor.markNotified()
        // The cast throws unless the screen is in CrystalLimitedState.
        val currState = viewModel.stateData as CrystalLimitedState
        viewModel.setStateData(currState.copy(isLimited = false))
        // Null components are passed on as an empty list.
        viewModel.router.openTask(
            TaskParams(
                task.name,
                task.components.orEmpty()
            )
        )
    }
}
