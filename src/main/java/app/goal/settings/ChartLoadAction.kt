/*
 * Refreshes the chart on the goal card by fetching the goal's balance from the repository and
 * rebuilding the chart from the current content state.
 */
package app.goal.settings

import ru.telvoro.pririnix.presentation.model.card.GoalCardState

internal class ChartLoadAction(
    private val viewModel: GoalCardViewModel,
) {
    suspend operator fun invoke() {
        val balance = viewModel.goalRepository.getBalance(viewModel.goalId)
        // The state must already be Content when this runs, otherwise the cast throws.
        val contentState = viewModel.stateData as GoalCardState.Content

        viewModel.stateData = contentState.copy(
            chart = viewModel.mapper.mapChart(
                settings = contentState.settings,
                actualBalance = contentState.actualBalance,
                actualGoalBalance = balance,
            ),
        )
    }
}
