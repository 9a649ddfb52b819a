/*
 * Shows a promo banner from PromoBannerViewModel state. PromoBannerScreen collects the view
 * model's state with the lifecycle and routes events back through perform. PromoBannerStateContent
 * renders nothing for Empty and delegates BannersLoaded to BannersLoadedContent. That function
 * resolves colors and the illustration, wraps the banner in a spring-animated visibility container
 * and reports a view event.
 */
package app.banner3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import animation.AnimationSpecs
import app.animation3.AnimatedVisibilityHost
import app.animation3.TransitionSpecs
import app.auth.ui.ScreenComposables
import app.compose.rememberFlowStateWithLifecycle
import app.intents.rememberImageBitmap
import app.ui.palette.colorMap
import theme.ColorTokens
import banner2.PromoBannerViewModel
import ru.telvoro.banner.presentation.model.PromoBannerEvent
import ru.telvoro.banner.presentation.model.PromoBannerState

@Composable
fun BannerAnimatedContainer(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Enter and exit use the same spring, damping 0.75 and stiffness 200, with the same alignment.
    AnimatedVisibilityHost(
        visible = isVisible,
        modifier = modifier,
        enter = TransitionSpecs.expandIn(
            spec = AnimationSpecs.spring(
                dampingRatio = 0.75f,
                stiffness = 200f,
            ),
            alignment = androidx.compose.ui.b.b,
            initialOffset = { IntSize(it.width, -50) }
        ),
        exit = TransitionSpecs.shrinkOut(
            spec = AnimationSpecs.spring(
                dampingRatio = 0.75f,
                stiffness = 200f,
            ),
            alignment = androidx.compose.ui.b.b,
            targetOffset = { IntSize(it.width, -(it.height * 3)) }
        ),
    ) {
        content()
    }
}

@Composable
fun BannersLoadedContent(
    isVisible: Boolean,
    state: PromoBannerState.BannersLoaded,
    onEvent: (PromoBannerEvent) -> Unit,
) {
    // Read before being written below, so the first composition shows the container hidden.
    // Writing isVisible afterwards triggers a recomposition that makes it visible, which lets the
    // enter animation play.
    val bannerClosed = remember { mutableStateOf(false) }

    val backgroundColor = ColorTokens.colorMap[state.backgroundTop]
    // Falls back to the default bottom color when the requested one is missing from colorMap.
    val backgroundBottomColor = ColorTokens.colorMap[state.backgroundBottom]
        ?: ColorTokens.colorMap[state.defaultBackgroundBottom]
    val mediaBanner = rememberImageBitmap(state.illustrationUrl).value
    // Until the image loads and both colors resolve, nothing is drawn, bannerClosed is not updated
    // and no BannerView event is sent.
    if (mediaBanner == null || backgroundColor == null || backgroundBottomColor == null) return

    BannerAnimatedContainer(
        isVisible = bannerClosed.value && state.closed.not(),
        content = {
            ScreenComposables(
                topColor = backgroundColor,
                bottomColor = backgroundBottomColor,
                mediaBanner = mediaBanner,
                state = state,
                onEvent = onEvent,
            )
        },
    )

    bannerClosed.value = isVisible

    // A plain call in composition, so it is sent again on every recomposition that reaches this
    // line.
    onEvent(PromoBannerEvent.BannerView(state.entity))
}

@Composable
fun PromoBannerScreen(
    viewModel: PromoBannerViewModel,
    isVisible: Boolean
) {
    // Collection starts at PromoBannerState.Empty and stays active only while the lifecycle is at
    // least RESUMED.
    val state = com.google.android.play.core.appupdate.b.q(viewModel.state())
        .rememberFlowStateWithLifecycle(
            initial = PromoBannerState.Empty,
            minActiveState = Lifecycle.State.RESUMED,
        ).value
    // Remembered per view model so children receive the same callback instance across
    // recompositions.
    val onEvent = remember(viewModel) { viewModel::perform }

    PromoBannerStateContent(
        state = state,
        onEvent = onEvent,
        isVisible = isVisible,
    )
}

@Composable
fun PromoBannerStateContent(
    state: PromoBannerState,
    onEvent: (PromoBannerEvent) -> Unit,
    isVisible: Boolean,
) {
    when (state) {
        is PromoBannerState.Empty -> Unit
        is PromoBannerState.BannersLoaded -> {
            BannersLoadedContent(
                isVisible = isVisible,
                state = state,
                onEvent = onEvent,
            )
        }
    }
}
