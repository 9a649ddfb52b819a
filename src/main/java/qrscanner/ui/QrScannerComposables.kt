/*
 * Compose entry points for the QR URL-link screen. showScreen observes the view model's state,
 * draws the screen surface and ties kind 0 of ActionCallback to the screen's time in composition.
 * showUrlLinkContent draws the link card for a given state and forwards the card's events to the
 * given handler.
 */
package qrscanner.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.util.CommonFactories
import app.compose.screens4.ScreenContentLambda2
import app.passport.ui.ContainerCard
import app.ui.vienna.ViennaUiUtils
import qrscanner.viewmodel.QrDetectUrlLinkViewModel
import ru.telvoro.qrscanner.presentation.model.QrDetectUrlLinkEvent
import ru.telvoro.qrscanner.presentation.model.QrDetectUrlLinkState
import urllink.UrlLinkCardContentLambda

@Composable
fun showScreen(viewModel: QrDetectUrlLinkViewModel) {
    // The state is read from LiveData, so recomposition follows each new value the view model
    // posts.
    val state = CommonFactories.rememberLiveDataState(viewModel.state())
    ViennaUiUtils.viennaSurface(content = ScreenContentLambda2(6, state, viewModel))

    // Using Unit as the key means the effect runs once, when showScreen enters composition, and is
    // not restarted on recomposition. The DisposableEffectResult it returns decides the cleanup
    // done when the screen leaves.
    DisposableEffect(Unit) {
        // The effect scope is passed as input, but kind 0 ignores it. The branch's return value is
        // cast here, so anything other than a DisposableEffectResult throws ClassCastException.
        ActionCallback(viewModel, 0).invoke(this) as DisposableEffectResult
    }
}

@Composable
fun showUrlLinkContent(
    state: QrDetectUrlLinkState,
    function: (QrDetectUrlLinkEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card gets 4dp of top padding and 24dp of bottom padding. Its content lambda holds both
    // the state and the event handler, so events from the card go back to the caller.
    ContainerCard(
        contentPadding = PaddingValues(top = 4.dp, bottom = 24.dp),
        content = UrlLinkCardContentLambda(state, function),
    )
}
