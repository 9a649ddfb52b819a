/*
 * Turns a failure in a TasksViewModel coroutine into a UI reaction chosen by errorKind. For 0 it
 * shows ErrorState and reports the "mission_list" error. For 1 it ends loading in
 * RestartCycleTaskCompletedState. Every other value clears the limited flag in
 * CrystalLimitedState. Every case except 0 also shows the "failed, try again later" error at the
 * top.
 */
package app.privilege.gifts

import app.notifications.core.showErrorTopDefault
import qualelix.di.QualeLixStringIds
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.qualelix.presentation.model.TasksState
import ru.telvoro.qualelix.presentation.model.TasksState.CrystalLimitedState
import ru.telvoro.qualelix.presentation.model.TasksState.RestartCycleTaskCompletedState

class TasksErrorConsumer(
    val viewModel: TasksViewModel,
    val errorKind: Int
) : ConsumerForAll {
    override fun consume(exception: RmException) {
        when (errorKind) {
            0 -> {
                viewModel.updateState(
                    TasksState.ErrorState
                )
                viewModel.analytics.trackErrorShown("mission_list")
            }
            1 -> {
                // The cast throws unless the screen is still in RestartCycleTaskCompletedState.
                viewModel.setStateData(
                    (viewModel.stateData as RestartCycleTaskCompletedState).copy(isLoading = false)
                )
                viewModel.notifications.showErrorTopDefault(
                    viewModel.resourceManager.getString(QualeLixStringIds.qualelix_failed_try_again_later)
                )
            }
            else -> {
                // Reached for any kind except 0 and 1, for example 2 or -1; the cast throws unless
                // the screen is in CrystalLimitedState.
                viewModel.setStateData(
                    (viewModel.stateData as CrystalLimitedState).copy(isLimited = false)
                )
                viewModel.notifications.showErrorTopDefault(
                    viewModel.resourceManager.getString(QualeLixStringIds.qualelix_failed_try_again_later)
                )
            }
        }
    }
}
