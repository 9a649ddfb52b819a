/*
 * Wraps the erid bottom sheet content in a ContainerCard and passes the view model's perform
 * method down as the event handler, so the content composables never receive the view model
 * itself.
 */
package app.bottomsheet

import androidx.compose.runtime.Composable
import app.coroutines.dispatch.EridCopyViewModel
import app.passport.ui.ContainerCard
import ru.telvoro.specialoffers.presentation.model.EridBottomSheetEvent

@Composable
fun EridBottomSheet(
    viewModel: EridCopyViewModel,
    displayedErid: String,
    erid: String
) {
    BottomSheetViewContent(
        displayedErid = displayedErid,
        onEvent = viewModel::perform,
        erid = erid
    )
}

@Composable
fun BottomSheetViewContent(
    displayedErid: String,
    erid: String,
    onEvent: (EridBottomSheetEvent) -> Unit
) {
    ContainerCard {
        BottomSheetScreenContent(
            displayedErid = displayedErid,
            onEvent = onEvent,
            erid = erid
        )
    }
}
