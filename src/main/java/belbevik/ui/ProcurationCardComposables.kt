/*
 * Renders the procuration card check as an animated identifier screen with refuse and continue
 * buttons. ProcurationCardScreen observes the view model state and draws nothing until a first
 * value arrives. It then hands that state to ProcurationCardContent, and the system back action
 * becomes a Back event. The content builds a screen-sized background bitmap once and places the
 * state-driven body between the animation and the buttons. Each button click is turned into the
 * matching ProcurationCardCheckEvent.
 */
package belbevik.ui

import melvolio.personalinfo.ProcurationCardCheckViewModel
import belbevik.R
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import ru.telvoro.belbevik.presentation.model.authntb.ProcurationCardCheckEvent
import ru.telvoro.belbevik.presentation.model.authntb.ProcurationCardRequestState
import vienna.button.ActionButtonModel
import vienna.identifier.AnimationScreenColors
import vienna.identifier.IdentifierScreen
import vienna.identifier.IdentifierState
import vienna.systembars.StatusBarAppearance
import vienna.theme.ViennaColors

@Composable
fun ProcurationCardScreen(viewModel: ProcurationCardCheckViewModel) {
    StatusBarAppearance(true)
    // There is no initial value, so the LiveData yields null until it emits, and until then only
    // the back handler is active.
    viewModel.state().observeAsState().value?.let {
        ProcurationCardContent(it, viewModel::perform)
    }
    // The handler intercepts the system back press and routes it through the view model instead of
    // the default back behaviour.
    BackHandler { viewModel.perform(ProcurationCardCheckEvent.Back) }
}

@Composable
fun ProcurationCardContent(
    state: ProcurationCardRequestState,
    onAction: (ProcurationCardCheckEvent) -> Unit
) {
    val backgroundColor = ViennaColors.screenBackground
    val configuration = LocalConfiguration.current
    // Background bitmap sized to the screen and filled with the background color
    val bitmap = remember {
        Bitmap.createBitmap(
            configuration.screenWidthDp,
            configuration.screenHeightDp,
            Bitmap.Config.ARGB_8888
        ).apply { eraseColor(backgroundColor.toArgb()) }
    }
    IdentifierScreen(
        animationRes = R.raw.belbevik_ntb_auth,
        background = bitmap,
        colors = AnimationScreenColors(backgroundColor = backgroundColor),
        state = IdentifierState(
            content = {
                ProcurationCardRequestContent(
                    state = state
                )
            },
            secondaryButton = ActionButtonModel(
                text = stringResource(R.string.belbevik_refuse),
                onClick = { onAction(ProcurationCardCheckEvent.Refuse) }
            ),
            primaryButton = ActionButtonModel(
                text = stringResource(R.string.belbevik_continue),
                onClick = { onAction(ProcurationCardCheckEvent.Continue) }
            )
        )
    )
}
