/*
 * Compose UI for a camera screen: ZendeVikScreen observes the view model's state, keeps one
 * PlatformCameraController, and stacks the preview, top bar, swipeable clarification message,
 * centered frame and flash button. User actions leave as ZendeVikEvent values passed to
 * viewModel.perform, while commands from viewModel.commands come back through an EventQueue and
 * are handed to the controller in CameraEffects. The preview view reaches the controller when the
 * AndroidView factory creates it, and a CameraPreviewCreated event follows. The controller is
 * started through LifecycleEffect and released when CameraEffects leaves composition.
 */
package app.coroutines10

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.collections.asImmutableList
import app.lifecycle.LifecycleEffect
import app.mvvm.compose.CollectAsSideEffect
import app.navbar.ActionsEndContent
import app.navbar.TopAppBarAction
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.zendevik.R
import app.zendevik.camera.PlatformCameraController
import app.zendevik.presentation.ZendeVikViewModel
import app.ui.vienna.button.CircleButton
import app.ui.vienna.button.CircleButtonDefaults
import ui.vienna.button.CircleButtonIconModel
import app.vienna.icons.R as IconsR
import app.vienna.theme.ViennaColors
import ru.telvoro.core.mvvm.command.EventQueue
import ru.telvoro.zendevik.presentation.model.ZendeVikEvent
import ru.telvoro.zendevik.presentation.model.ZendeVikState

@Composable
fun CameraPreview(
    performVmEvent: (ZendeVikEvent) -> Unit,
    onPreviewViewCreated: (PreviewView) -> Unit,
) {
    AndroidView(
        factory = { context ->
            PreviewView(context).also { previewView ->
                onPreviewViewCreated(previewView)
                // The event is sent after onPreviewViewCreated has handed the view to the
                // controller, so the view model hears of the preview only once binding has been
                // requested. The factory runs when the AndroidView is created, not on each
                // recomposition, so both calls happen once per creation.
                performVmEvent(ZendeVikEvent.CameraPreviewCreated)
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ClarificationMessage(
    showing: Boolean,
    performVmEvent: (ZendeVikEvent) -> Unit,
) {
    // The height is held in observable state because the anchors below are keyed on it. The card
    // receives this holder, and 100f is only the starting value.
    val messageHeight = remember { mutableFloatStateOf(100f) }
    val swipeableState = rememberSwipeableState(
        initialValue = 0,
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 400f),
    )
    // Swipe anchors: 0 is the shown position, 1 is swiped away by the message height
    val anchors = remember(messageHeight.floatValue) {
        // Offsets are pixels mapped to swipe states, so with a height of 100 an offset of 0 means
        // state 0 and an offset of 100 means state 1. When the height value changes, remember
        // rebuilds this map.
        mapOf(0f to 0, messageHeight.floatValue to 1)
    }
    FadeVisibility(visible = showing) {
        ClarificationMessageCard(swipeableState, anchors, messageHeight)
    }
    // Keyed on Unit, the collector starts once for the lifetime of this composable. snapshotFlow
    // emits only when currentValue changes, so the swipe event is sent once per transition into
    // state 1, not on every frame of the drag.
    LaunchedEffect(Unit) {
        snapshotFlow { swipeableState.currentValue }.collect { value ->
            if (value == 1) {
                performVmEvent(ZendeVikEvent.ClarificationMessageSwiped)
            }
        }
    }
}

@Composable
fun LightningIconButton(modifier: Modifier, performVmEvent: (ZendeVikEvent) -> Unit) {
    // Both paddings add up, so the button sits 24dp from the end and 16dp plus the navigation bar
    // inset from the bottom of its parent.
    Box(modifier.padding(end = 24.dp, bottom = 16.dp).navigationBarsPadding()) {
        val colors = CircleButtonDefaults.colors(ViennaColors.backgroundColor(), ViennaColors.contentColor)
        val icon = CircleButtonIconModel(painterResource(IconsR.drawable.vienna_icon_lightning))
        CircleButton(
            icon = icon,
            onClick = { performVmEvent(ZendeVikEvent.FlashClicked) },
            colors = colors,
        )
    }
}

@Composable
fun TopBar(performVmEvent: (ZendeVikEvent) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        val modifier = Modifier.statusBarsPadding()
        val title = stringResource(R.string.zendevik_title)
        val background = ViennaColors.backgroundColor()
        val content = ViennaColors.contentColor
        val colors = ViennaDefaults.topAppBarStyle(
            containerColor = background,
            titleColor = content,
            actionIconColor = content,
        )
        val closeIcon = painterResource(IconsR.drawable.vienna_icon_closecancelx)
        val onCloseClick = { performVmEvent(ZendeVikEvent.CloseClicked) }
        // The bar gets a single close action, wrapped as an immutable list because that is the
        // type ActionsEndContent takes.
        val actions = arrayOf(TopAppBarAction(null, null, onCloseClick, closeIcon)).asList()
        ViennaTopAppBar(
            modifier = modifier,
            title = title,
            endContent = ActionsEndContent(asImmutableList(actions)),
            colors = colors,
        )
        // Placed after the bar in the Column, the 16dp gradient strip sits directly below it.
        TopBarShadow()
    }
}

@Composable
fun FadeVisibility(visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(spring(dampingRatio = 0.75f, stiffness = 400f)) { fullHeight -> fullHeight },
        exit = slideOutVertically(tween(durationMillis = 400, easing = FastOutLinearInEasing)) { fullHeight -> fullHeight },
        content = content,
    )
}

@Composable
fun CameraEffects(
    context: Context,
    eventQueue: EventQueue,
    cameraController: PlatformCameraController,
) {
    LifecycleEffect(Unit, null) {
        cameraController.start(context)
    }
    // With a Unit key, release runs only once, when CameraEffects leaves composition.
    DisposableEffect(Unit) {
        onDispose { cameraController.release() }
    }
    // Each command emitted by the queue is passed unchanged to the controller.
    eventQueue.CollectAsSideEffect { command ->
        cameraController.handle(command)
    }
}

@Composable
fun ZendeVikContent(
    state: ZendeVikState,
    performVmEvent: (ZendeVikEvent) -> Unit,
    onPreviewViewCreated: (PreviewView) -> Unit,
) {
    // Children of a Box are drawn in order, so the camera preview is the bottom layer and the
    // flash button is drawn on top.
    Box(Modifier.fillMaxSize()) {
        CameraPreview(performVmEvent, onPreviewViewCreated)
        TopBar(performVmEvent)
        ClarificationMessage(
            showing = state.isClarificationMessageShowing,
            performVmEvent = performVmEvent,
        )
        Illustration(Modifier.align(Alignment.Center))
        LightningIconButton(Modifier.align(Alignment.BottomEnd), performVmEvent)
    }
}

@Composable
fun ZendeVikScreen(viewModel: ZendeVikViewModel) {
    // observeAsState gives null until the first value arrives, so the content below is skipped
    // until then.
    val state = viewModel.state().observeAsState()

    // Without keys, remember keeps the queue and the controller for as long as this composable
    // stays in composition, even if a different viewModel is passed in later.
    val eventQueue = remember { EventQueue(viewModel.commands) }

    val context = LocalContext.current

    val cameraController = remember { PlatformCameraController(context) }
    state.value?.let {
        ZendeVikContent(
            state = it,
            performVmEvent = viewModel::perform,
            onPreviewViewCreated = { previewView -> cameraController.bindPreview(context, previewView) },
        )
    }
    // This call sits outside the null check, so the camera is started and commands are collected
    // before any state has arrived.
    CameraEffects(context, eventQueue, cameraController)
}

@Composable
fun Illustration(modifier: Modifier) {
    val configuration = LocalConfiguration.current
    // For example, a 400dp-wide screen gives 320.0, which is then used as the frame width in dp.
    // The value is recomputed when the configuration changes, such as on rotation.
    val width = remember(configuration) { configuration.screenWidthDp * 0.8 }
    Box(
        modifier
            .width(width.dp)
            .height(200.dp)
            .border(2.dp, ViennaColors.contentColor, RoundedCornerShape(20.dp))
    )
}

@Composable
fun TopBarShadow() {
    val color = ViennaColors.backgroundColor()
    Box(Modifier.fillMaxWidth().height(16.dp)) {
        Canvas(Modifier.matchParentSize()) {
            // The vertical gradient spans the canvas height, running from the opaque background
            // color at the top to transparent at the bottom.
            drawRect(Brush.verticalGradient(listOf(color, Color.Transparent)))
        }
    }
}
