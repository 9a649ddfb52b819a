/*
 * GalviTraScreen collects the view model's state and hands it, with perform as the event callback,
 * to GalviTraContent. GalviTraContent requests focus once through a remembered FocusHandle on
 * first composition. It then renders GalviTraForm inside a ContainerCard with 24dp horizontal
 * padding, passing it the state, the handle and the callback.
 */
package galvitra

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.passport.ui.ContainerCard
import flowstate.collectState
import focus.FocusHandle
import galvitra.presentation.GalviTraViewModel
import ru.telvoro.productrenamev2.presentation.model.GalviTraEvent
import ru.telvoro.productrenamev2.presentation.model.GalviTraState

@Composable
fun GalviTraContent(state: GalviTraState, onViewEvent: (GalviTraEvent) -> Unit) {
    // remember keeps one handle across recompositions, so the form and the focus request share the
    // same instance.
    val focusHandle = remember { FocusHandle() }
    // Runs once when the screen first enters the composition.
    LaunchedEffect(Unit) {
        focusHandle.requestFocus()
    }
    ContainerCard(contentPadding = PaddingValues(horizontal = 24.dp)) {
        GalviTraForm(state, focusHandle, onViewEvent)
    }
}

@Composable
fun GalviTraScreen(viewModel: GalviTraViewModel) {
    // GalviTraState() is what renders until the view model's state emits.
    val state = collectState(viewModel.state(), GalviTraState()).value
    GalviTraContent(state, viewModel::perform)
}
