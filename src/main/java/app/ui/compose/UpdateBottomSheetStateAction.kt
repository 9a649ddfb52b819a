package app.ui.compose

import app.scroll.fling.SheetStateHolder
import ru.telvoro.talsara.presentation.model.commands.BranchSelectionCommand

// Moves the branch selection bottom sheet to the position carried by the command
internal suspend fun updateBottomSheetState(holder: SheetStateHolder, command: BranchSelectionCommand) {
    val anchoredState = holder.anchoredState
    // Only UpdateBottomSheetState is accepted. Any other command makes the cast throw
    // ClassCastException.
    val position = (command as BranchSelectionCommand.UpdateBottomSheetState).position
    anchoredState.animateTo(position, anchoredState.animationSpec)
}
