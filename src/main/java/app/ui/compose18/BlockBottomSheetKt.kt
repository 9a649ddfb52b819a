/*
 * Connects a BlockBottomSheetViewModel to the block sheet UI: BlockBottomSheetScreen turns the
 * view model's LiveData state into Compose state, and BlockBottomSheet passes that state and the
 * event callback to BlockBottomSheetContent inside a ContainerCard.
 */
package app.ui.compose18

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import app.soltavo.BlockBottomSheetViewModel
import app.passport.ui.ContainerCard
import ru.telvoro.securebankmoneyblock.presentation.model.bottomblock.BlockBottomSheetEvent
import ru.telvoro.securebankmoneyblock.presentation.model.bottomblock.BlockBottomSheetState

@Composable
public fun BlockBottomSheet(
  state: BlockBottomSheetState,
  onEvent: (BlockBottomSheetEvent) -> Unit,
): Unit = ContainerCard(
  content = { BlockBottomSheetContent(state, onEvent) }
)

@Composable
public fun BlockBottomSheetScreen(viewModel: BlockBottomSheetViewModel) {
  // Until the LiveData emits, observeAsState yields the initial state, so the sheet always has a
  // state to render, and each new value triggers recomposition.
  val state: BlockBottomSheetState by viewModel.state().observeAsState(BlockBottomSheetState.Companion.getInitial())
  val onEvent: (BlockBottomSheetEvent) -> Unit = remember(viewModel){ viewModel::perform }
  BlockBottomSheet(
    state = state,
    onEvent = onEvent,
  )
}
