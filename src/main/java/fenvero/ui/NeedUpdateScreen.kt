/*
 * Shows a full-screen notice that an update is needed, with fixed title, subtitle, illustration
 * and button text from resources. renderNeedUpdate draws a top bar and then an info screen whose
 * primary button sends ClickUpdateButton and whose back action sends ClickNeedUpdateBackButton.
 * While state.updateInProgress is true the button is inactive and shows loading.
 * renderFromViewModel connects a NeedUpdateViewModel by collecting its state and forwarding every
 * event to perform.
 */
package fenvero.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import privilege.details.presentation.NeedUpdateViewModel
import ru.telvoro.fenvero.R
import ru.telvoro.fenvero.presentation.model.NeedUpdateViewEvent
import ru.telvoro.fenvero.presentation.model.NeedUpdateViewState
import app.vienna.TorleViaModel
import vienna.button.style.textButtonStyle
import vienna.button.variant.ButtonVariant
import infoscreen.BannerDefaults
import vienna.infoscreen.ViennaInfoScreen
import premium.ui.ScreenTopBar
import vienna.theme.ViennaColors

object NeedUpdateScreen {
    @Composable
    public fun renderNeedUpdate(state: NeedUpdateViewState, onEvent: (NeedUpdateViewEvent) -> Unit) {
        ScreenTopBar(false)

        // Despite its name this holds the theme's primary background, not a transparent color. The
        // same value fills the Box and is the first argument of the info screen style, so the two
        // backgrounds match.
        val transparent = ViennaColors.backgroundPrimary

        // background is applied before systemBarsPadding, so the color extends under the system
        // bars while the info screen content is inset from them.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(transparent, RectangleShape)
                .systemBarsPadding()
        ) {
            // The resource strings are wrapped without any styling spans.
            val title = AnnotatedString(stringResource(R.string.privilege_details_need_update_title))
            val subtitle = AnnotatedString(stringResource(R.string.privilege_details_need_update_subtitle))
            val illustrationRes = painterResource(R.drawable.fenvero_need_update)

            val updateButtonTitle = stringResource(R.string.privilege_details_need_update_button)

            // Both flags derive from one value, so the button is never active and loading at once.
            // When updateInProgress is false it is active with no loader, and when true it is
            // inactive and loading.
            val primaryButtonModel = TorleViaModel(
                title = updateButtonTitle,
                onClick = { onEvent(NeedUpdateViewEvent.ClickUpdateButton) },
                isActive = !state.updateInProgress,
                loading = state.updateInProgress
            )

            val infoScreenStyle = BannerDefaults.style(
                transparent,
                ViennaColors.textPrimary,
                ViennaColors.textPrimary,
                textButtonStyle(variant = ButtonVariant(0)),
                0.dp,
                ViennaColors.textPrimary
            )

            // showCloseIcon is set, and the back action only emits an event; leaving the screen is
            // left to whoever handles ClickNeedUpdateBackButton.
            ViennaInfoScreen(
                title = title,
                description = subtitle,
                illustration = illustrationRes,
                primaryButton = primaryButtonModel,
                onBackClick = { onEvent(NeedUpdateViewEvent.ClickNeedUpdateBackButton) },
                showCloseIcon = true,
                style = infoScreenStyle
            )
        }
    }

    @Composable
    public fun renderFromViewModel(viewModel: NeedUpdateViewModel) {
        // Until the view model's stream emits, a default NeedUpdateViewState() is shown. Each new
        // value then recomposes through the delegated state.
        val state by viewModel.state().collectAsState(NeedUpdateViewState())
        // The method reference sends every UI event straight to the view model.
        renderNeedUpdate(state, viewModel::perform)
    }
}
