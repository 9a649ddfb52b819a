/*
 * Turns each load/error/content value from the goals stream into list-screen state. fold's three
 * callbacks map, in order, to Loading, NetworkError and Content carrying the value, each written
 * through the view model's updateState.
 */
package app.goal.settings

import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.pririnix.presentation.model.widget.GoalsListState

class LceStateCollector(private val viewModel: GoalsListViewModel) : suspend (SimpleLce<GoalsListWidgetViewState>) -> Unit {
    override suspend fun invoke(lce: SimpleLce<GoalsListWidgetViewState>) {
        lce.fold(
            { viewModel.updateState { GoalsListState.Loading } },
            { viewModel.updateState { GoalsListState.NetworkError } },
            {
                viewModel.updateState { GoalsListState.Content(it) }
            }
        )
    }
}
