/*
 * Shows a card header that flips between a front face and a requisites face, driven by the view
 * model's LiveData state. Each flip sends an UpdateVisibleSide event back to the view model, and
 * the card follows the visibleSide of the next state, so the view model decides which side is
 * shown.
 */
package calviria.ui3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.calviria.ui.CardFlip
import calviria.presentation.CalviRiaRequisitesViewModel
import ru.telvoro.calviria.presentation.model.CalviRiaRequisitesEvent
import ru.telvoro.calviria.presentation.model.CalviRiaRequisitesState
import ru.telvoro.calviria.presentation.model.CalviRiaState

@Composable
internal fun CalviRiaHeader(
    viewModel: CalviRiaRequisitesViewModel,
    headerState: CalviRiaState.CalviRiaHeaderState
) {
    // observeAsState without an initial value yields null until the LiveData has a value, and
    // nothing is drawn until then.
    val viewState = viewModel.state().observeAsState().value
    // remember keyed on viewModel keeps one perform reference across recompositions.
    viewState?.let { state ->
        CalviRiaRequisitesSection(
            headerState = headerState,
            requisitesState = state,
            onEvent = remember(viewModel) { viewModel::perform }
        )
    }
}

@Composable
private fun CalviRiaRequisitesSection(
    headerState: CalviRiaState.CalviRiaHeaderState,
    requisitesState: CalviRiaRequisitesState,
    onEvent: (CalviRiaRequisitesEvent) -> Unit
) {
    CardFlip(
        visibleSide = requisitesState.visibleSide, front = {
            CalviRiaFront(
                cardHeaderModel = headerState,
                calviRiaRequisitesModel = requisitesState,
                modifier = Modifier.fillMaxSize(),
                onRequisitesClicked = { },
                isFrontSide = true
            )
        }, back = {
            CalviRiaRequisitesContent(
                calviRiaRequisitesModel = requisitesState,
                onEvent = onEvent
            )
        }, onRotate = remember(onEvent, requisitesState) {
            {
                // The lambda is remembered with requisitesState as a key, so it is rebuilt for
                // each state and swaps the current side rather than one captured earlier.
                onEvent(UpdateVisibleSide(requisitesState.visibleSide.swapSides()))
            }
        })
}
