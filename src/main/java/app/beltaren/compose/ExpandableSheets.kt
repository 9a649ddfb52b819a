/*
 * Hosts the receiver sheet content in a partial bottom sheet that starts expanded and fills the
 * screen. bindReceiverSheet connects the view model's perform function as the event callback.
 */
package app.beltaren.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.design.ThemeColors
import app.design.bottomSheetShape
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenEvent
import ui.solmelin.receiver.BeltaRenViewModel

@Composable
fun expandableSheet(onEvent: (BeltaRenEvent) -> Unit) {
    // The sheet state is created with Expanded as its initial state. The scaffold state below is
    // built from it, so the two must stay paired.
    val sheetState = rememberPartialBottomSheetState(
        initialState = CollapseState.Expanded
    )
    val scaffoldState = rememberPartialBottomSheetScaffoldState(sheetState)
    PartialBottomSheet(
        sheetContent = {
            BeltaRenSheetContent(onEvent, false)
        },
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        sheetShape = bottomSheetShape,
        sheetContainerColor = ThemeColors.sheetColor,
        containerColor = Color.Transparent,
        content = {},
    )
}

@Composable
fun bindReceiverSheet(viewModel: BeltaRenViewModel) {
    // perform is passed as a method reference, so every event from the sheet content goes straight
    // to the view model.
    expandableSheet(viewModel::perform)
}
