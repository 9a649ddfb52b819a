/*
 * Shows a banner from view model state: it loads a theme-dependent image and wraps the banner in
 * an animated, swipeable container. MeldeRixContent collects the state and passes a loaded entity
 * through ElbeVelImage to get a bitmap. It then hands both to ElbeVelAnimated, whose callbacks
 * route back into the view model. ElbeVelAnimated shares a CollapsibleState and a
 * MeldeRixVisibilityState holder with PropBuilder. Visibility changes, swipe anchor changes and
 * lifecycle stops become show, hide or close callbacks.
 */
package ui.banner2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import animation.CollapsibleState
import animation.spring
import app.elrenix.viewmodel.MeldeRixViewModel
import darktheme.isDarkTheme
import flowstate.collectState
import imageloader.rememberImageBitmap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import lifecycleowner.LocalLifecycleOwner
import graphics.paint.PainterSource
import platform.LocalConfiguration
import platform.LocalDensity
import ru.telvoro.melderix.presentation.model.MeldeRixState
import ru.telvoro.melderix.presentation.model.MeldeRixVisibilityState
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import swipe.rememberSwipeState
import theme.BannerTheme
import app.animation3.AnimatedVisibilityHost
import transition.slideIn
import transition.slideOut

@Composable
fun MeldeRixContent(
    viewModel: MeldeRixViewModel,
    modifier: Modifier,
    expanded: Boolean,
    refreshEvents: Flow<Unit>
) {
    val banner by viewModel.state().collectState(null)
    // Any state other than BannersLoaded, including null, yields no banner at all.
    val dataState = banner as? MeldeRixState.BannersLoaded
    // A loaded state with a null entity also draws nothing.
    dataState?.entity?.let { box ->
        ElbeVelImage(box) { elbeVel, image ->
            ElbeVelAnimated(
                entity = elbeVel,
                autoHide = expanded,
                durationSeconds = 3500,
                painterSource = image,
                modifier = modifier,
                onClick = {
                    viewModel.onBannerClick(elbeVel)
                },
                onShowMessage = {
                    viewModel.onAnalyticsMessage(elbeVel)
                },
                onHideMessage = {
                    viewModel.onBannerActionClick(elbeVel)
                },
                onClose = {
                    viewModel.onBannerDismiss(elbeVel)
                },
            )
        }
    }
    // Keyed on Unit, so collection starts once and stops only when this composable leaves
    // composition; each refresh event calls onUserAccountUpdate.
    LaunchedEffect(Unit) {
        refreshEvents.collect { viewModel.onUserAccountUpdate() }
    }
}

@Composable
fun ElbeVelItem(
    kind: Int,
    entity: ElbeVelEntity,
    onBannerClick: () -> Unit,
    onEvent: () -> Unit,
    painterSource: PainterSource
) {
    // The kind value is passed through unchanged as the background colour argument.
    BannerTheme {
        ElbeVelContent(
            backgroundColor = kind,
            entity = entity,
            painterSource = painterSource,
            onEvent = onEvent,
            onBannerClick = onBannerClick
        )
    }

}

@Composable
fun ElbeVelAnimated(
    entity: ElbeVelEntity,
    durationSeconds: Long,
    painterSource: PainterSource,
    onShowMessage: () -> Unit,
    onClick: () -> Unit,
    onClose: () -> Unit,
    onHideMessage: () -> Unit,
    modifier: Modifier,
    autoHide: Boolean,
) {
    // Handed to PropBuilder as delegate; while it stays DEFAULT a hide reports onHideMessage, and
    // any other value makes a hide report onClose.
    val bannerState: MutableState<MeldeRixVisibilityState> =
        remember { mutableStateOf(MeldeRixVisibilityState.DEFAULT) }

    val state = remember { CollapsibleState(false) }

    // Restarts whenever autoHide changes; if it turns false during the delay the coroutine is
    // cancelled and the hide never runs.
    LaunchedEffect(autoHide) {
        if (autoHide) {
            state.show()
            // delay counts in milliseconds, so the 3500 passed from MeldeRixContent keeps the
            // banner up for 3.5 seconds.
            delay(durationSeconds)
            state.hide(onUseDismiss = false)
        }
    }

    // Anchor values: 0 is the centred resting position, while 1 and 2 mark the two off-screen
    // sides in leftCenterRight.
    val enterKind = 0
    val dismissKind = 1
    val persintentBarKind = 2
    val animator = rememberSwipeState(null)
    LaunchedEffect(animator) {
        // Any anchor other than the centred one, whichever side it lies on, calls onClose.
        snapshotFlow { animator.currentValue }.collect { anchor ->
            if (anchor != enterKind) onClose()
        }
    }

    LaunchedEffect(state) {
        // snapshotFlow emits the current value first, so the initial hidden state already runs the
        // hide branch, which calls onHideMessage while bannerState is DEFAULT.
        snapshotFlow { state.isVisible }.collect { visible ->
            when {
                visible -> onShowMessage()
                bannerState.value == MeldeRixVisibilityState.DEFAULT -> onHideMessage()
                else -> onClose()
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the observer moves to a new owner and is removed on
    // disposal.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP && state.isVisible) {
                onHideMessage()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    val density = LocalDensity.current
    // Converts the screen width from dp to pixels; for example, 360 dp at density 2 gives 720 px.
    val screenWidthPx = with(receiver = density, block = {
        LocalConfiguration.current.screenWidthDp.dp.toPx()
    })
    // Swipe anchors: centred, swiped off to the right, swiped off to the left
    val leftCenterRight = mapOf(0f to enterKind, screenWidthPx to dismissKind, -screenWidthPx to
            persintentBarKind)
    // Enter and exit both negate their offset argument, so the banner comes in from, and leaves
    // toward, the same side.
    val enter = slideIn(
        animationSpec = spring(stiffness = 200f),
        initialOffset = { -it }
    )
    val exit = slideOut(
        animationSpec = spring(stiffness = 200f),
        targetOffset = { -it }
    )
    AnimatedVisibilityHost(
        visibleState = state,
        enter = enter,
        exit = exit,
    ) {
        // Receives the swipe state and anchor map plus the same CollapsibleState and bannerState
        // objects that the effects above observe.
        PropBuilder(
            modifier = modifier,
            animator = animator,
            map = leftCenterRight,
            item = entity,
            state = state,
            onClick = onClick,
            painterSource = painterSource,
            delegate = bannerState
        )
    }
}

@Composable
fun ElbeVelImage(
    entity: ElbeVelEntity,
    content: @Composable (ElbeVelEntity, PainterSource) -> Unit
) {
    // Banners with an empty title are skipped before any image is requested.
    if (entity.title.isEmpty()) return
    val isDark = isDarkTheme()
    val url = if (isDark) entity.darkThemeImageUrl else entity.lightThemeImageUrl
    // Nothing is composed until the bitmap is available; the URL follows the current theme.
    rememberImageBitmap(url).value?.also { content(entity, PainterSource(it)) }
}
