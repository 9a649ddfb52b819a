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
    // Title and action read the same limited state; only the third slot receives the
    // how-to-restart-earlier callback.
    ThreeSlotContainer(
        background = ColorTokens.paletteD,
        slot1 = { ViennaDefaults.Back { onClickBack() } },
        slot2 = { CrystalLimitedTitle(state) },
        slot3 = { CrystalLimitedAction(state, onClickHowToRestartEarlier) }
    )
}
