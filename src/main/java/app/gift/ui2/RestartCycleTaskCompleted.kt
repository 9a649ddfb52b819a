/*
 * Lays out the restart-cycle completion screen in a three-slot container on paletteD, with a back
 * button on top, a fixed title in the middle, and the completed-tasks block with the restart
 * callback below.
 */
package app.gift.ui2

import androidx.compose.runtime.Composable
import app.navbar.ViennaDefaults
import ru.telvoro.qualelix.presentation.model.TasksState
import theme.ColorTokens
import app.common.ui.ThreeSlotContainer

@Composable
internal fun RestartCycleTaskCompleted(
    state: TasksState.RestartCycleTaskCompletedState,
    onClickBack: () -> Unit,
    onClickRestart: () -> Unit,
) {
    ThreeSlotContainer(
        backgroundColor = ColorTokens.paletteD,
        topContent = { ViennaDefaults.Back { onClickBack() } },
        midContent = { RestartCycleTaskCompletedTitle() },
        bottomContent = { AllTasksCompletedState(state, onClickRestart) }
    )
}
