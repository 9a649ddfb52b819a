/*
 * Mirrors the block sheet for unblocking: UnblockBottomSheetScreen observes the view model's state
 * and passes it, with a remembered callback, to UnblockBottomSheet, which renders
 * UnblockBottomSheetContent inside a ContainerCard.
 */
package app.ui.compose18

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import app.soltavo.UnblockBottomSheetViewModel
import app.passport.ui.ContainerCard
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetEvent
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetState

@Composable
public fun UnblockBottomSheet(
  state: UnblockBottomSheetState,
  onEvent: (UnblockBottomSheetEvent) -> Unit,
): Unit = ContainerCard(
  content = { UnblockBottomSheetContent(state, onEvent) }
)

@Composable
public fun UnblockBottomSheetScreen(viewModel: UnblockBottomSheetViewModel) {
  val state: UnblockBottomSheetState by viewModel.state().observeAsState(UnblockBottomSheetState.Companion.getInitial())
  // Because remember is keyed on viewModel, it returns the same perform reference across
  // recompositions, so the callback passed down stays stable until a different view model arrives.
  val onEvent: (UnblockBottomSheetEvent) -> Unit = remember(viewModel){ viewModel::perform }
  UnblockBottomSheet(
    state = state,
    onEvent = onEvent,
  )
}
