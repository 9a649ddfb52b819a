/*
 * Draws a subscription offer screen driven by the view model's state flow, and sends user actions
 * back through the view model's perform. renderState cross-fades the content whenever the state
 * changes. It also animates the background colour, using the base colour for Error and the overlay
 * colour for every other state. A bottom button panel is drawn over the content, and its measured
 * height is stored in a shared int holder that the content reads. The panel shows loading during
 * Loading and is disabled on Error. A click sends an event only when the state is Data.
 */
package subscriptionoffer

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import bottombutton.BottomButtonPanel
import ru.telvoro.galrodex.presentation.model.GalroDexOfferViewEvent
import ru.telvoro.galrodex.presentation.model.GalroDexOfferViewState
import subscriptionviewmodel.SubscriptionOfferViewModel
import theme.ColorTokens

@Composable
fun render(viewModel: SubscriptionOfferViewModel) {
    // Using Loading as the initial value means the first frame shows the loading panel before the
    // flow has emitted anything.
    val state = viewModel.state().collectAsState(GalroDexOfferViewState.Loading).value

    renderState(state, viewModel::perform)
}

@Composable
fun renderState(
    state: GalroDexOfferViewState,
    onEvent: (GalroDexOfferViewEvent) -> Unit,
) {
    // Measured height of the bottom button panel, handed to the animated content
    val color = remember { mutableIntStateOf(0) }

    val isError = state is GalroDexOfferViewState.Error

    val backgroundColor by animateColorAsState(
        targetValue = if (!isError) ColorTokens.overlayBackground else ColorTokens.baseBackground,
        label = "bgColorAnim",
    )

    // The base background is drawn first and the animated colour is drawn on top of it, so any
    // translucency in the animated colour blends over the base.
    Box(
        modifier = Modifier
            .background(ColorTokens.baseBackground)
            .background(backgroundColor)
            .statusBarsPadding(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
        ) {
            // The content is handed the last measured panel height. On first composition that
            // height is 0 until onSizeChanged reports a size.
            AnimatedContent(
                targetState = state,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "contentAnim",
            ) { targetState ->
                SubscriptionOfferStateContent(targetState, color.intValue, onEvent)
            }
        }

        val data = state as? GalroDexOfferViewState.Data

        // For Loading and Error the button title is empty and buttonTextAfterKind is null.
        val buttonTitle = data?.buttonTitle ?: ""

        BottomButtonPanel(
            buttonTitle = buttonTitle,
            buttonBackgroundActiveColor = ColorTokens.buttonBackground,
            buttonContentActiveColor = ColorTokens.buttonContent,
            buttonBackgroundPressedColor = ColorTokens.buttonPressedBackground,
            buttonTextAfterKind = data?.buttonDescription,
            isLoading = state is GalroDexOfferViewState.Loading,
            isEnabled = !isError,
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorTokens.baseBackground)
                .background(ColorTokens.overlayBackground)
                .onSizeChanged { color.intValue = it.height },
            onClick = {
                data?.let { onEvent(it.toEvent()) }
            },
        )
    }
}
