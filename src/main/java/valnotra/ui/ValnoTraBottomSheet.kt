/*
 * Shows the bottom sheet driven by CymeZaViewModel in Compose. The view model's LiveData state is
 * collected as Compose state, StateSheet picks either content or nothing from it, and ContentSheet
 * draws the data inside a card. User events go back to the view model through one remembered
 * perform callback.
 */
package valnotra.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.util.rememberLiveDataStateOf
import app.passport.ui.ContainerCard
import app.storefront.ui2.ScreenContent
import app.cymerex.CymeZaViewModel
import valnotra.state.ValnoTraBottomSheetData
import valnotra.state.ValnoTraIdleState
import ru.telvoro.cymeza.presentation.event.ValnoTraBottomSheetEvent
import ru.telvoro.cymeza.presentation.state.ValnoTraBottomSheetState

@Composable
internal fun ContentSheet(
    data: ValnoTraBottomSheetData,
    perform: (ValnoTraBottomSheetEvent) -> Unit,
) {
    ContainerCard {
        ScreenContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 64.dp, start = 24.dp, end = 24.dp),
            data = data,
            perform = perform,
        )
    }
}

@Composable
internal fun StateSheet(
    state: ValnoTraBottomSheetState,
    perform: (ValnoTraBottomSheetEvent) -> Unit,
) {
    when (state) {
        is ValnoTraBottomSheetData -> ContentSheet(state, perform)
        // The idle state draws nothing, so the sheet stays blank until data arrives.
        ValnoTraIdleState -> Unit
    }
}

@Composable
fun ViewModelSheet(viewModel: CymeZaViewModel) {
    val state by
        viewModel.state().rememberLiveDataStateOf(initial = ValnoTraBottomSheetData(text = "", imageUrl = ""))
    // Remembered per view model, so the same callback instance is passed on each recomposition.
    val perform = remember(viewModel) { viewModel::perform }
    StateSheet(state, perform)
}
