/*
 * Lays out the crystal-limited screen in a three-slot container on paletteD, with a back button on
 * top, a title built from the state in the middle, and an action below that receives the same
 * state.
 */
package app.gift.ui2

import androidx.compose.runtime.Composable
import app.navbar.ViennaDefaults
import ru.telvoro.qualelix.presentation.model.TasksState
import theme.ColorTokens
import app.common.ui.ThreeSlotContainer

@Composable
internal fun CrystalLimitedContent(
    state: TasksState.CrystalLimitedState,
    onClickBack: () -> Unit,
    onClickHowToRestartEarlier: () -> Unit
) {
    ThreeSlotContainer(
        backgroundColor = ColorTokens.paletteD,
        topContent = { ViennaDefaults.Back { onClickBack() } },
        midContent = { CrystalLimitedTitle(state) },
        bottomContent = { CrystalLimitedAction(state, onClickHowToRestartEarlier) }
    )
}
