/*
 * Shows a full-size rounded Surface that slides down into view while the view model's state is
 * visible. It can be swiped vertically between anchor 0 and an anchor at its measured height. When
 * the swipe settles on anchor 1, a NotificationSwipedOut event is sent to the view model. The
 * local AnimatedVisibility wrapper defines the slide-in and slide-out animations.
 */
package velvelia.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import velvelia.viewmodel.VelveLiaViewModel
import kotlin.math.roundToInt
import ru.telvoro.velvelia.presentation.model.VelveLiaViewEvent
import ru.telvoro.velvelia.presentation.model.VelveLiaViewState

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VelveLiaScreen(viewModel: VelveLiaViewModel, outerPadding: PaddingValues) {
    // Uses provideInitialState until the LiveData emits its first value.
    val state by viewModel.state().observeAsState(VelveLiaViewState.provideInitialState())
    // Starts at 100 and is replaced by the Surface's measured height after the first layout.
    val virtualOffset = remember { mutableFloatStateOf(100f) }
    val collapseTarget = rememberSwipeableState(
        initialValue = 0,
        animationSpec = spring(
            dampingRatio = 0.75f,
            stiffness = 400f,
        ),
    )
    // Keyed on the height, so the anchors are rebuilt whenever it changes. For example, a height
    // of 600 gives {0f→0, 600f→1}.
    val anchors = remember(virtualOffset.floatValue) {
        mapOf(0f to 0, virtualOffset.floatValue to 1)
    }

    AnimatedVisibility(state.isVisible) {
        Surface(
            modifier = Modifier.onGloballyPositioned {
                // Runs after every layout. A new height recreates the anchors at 173.
                virtualOffset.floatValue = it.size.height.toFloat()
            }.offset {
                // The offset is read inside the layout-phase lambda, so moving the surface does
                // not trigger recomposition. Negation moves it up as the swipe approaches anchor
                // 1.
                IntOffset(x = 0, y = -collapseTarget.offset.value.roundToInt())
            }.swipeable(
                state = collapseTarget,
                anchors = anchors,
                orientation = Orientation.Vertical,
            ).padding(paddingValues = outerPadding)
                .fillMaxSize(),
            shape = RoundedCornerShape(
                size = 4.dp,
            ),
        ) {
        }
    }

    // The Unit key starts the collector once while the screen is in composition. It is cancelled
    // when the screen leaves.
    LaunchedEffect(Unit) {
        // snapshotFlow emits only changed values, so the swipe-out event is sent once each time
        // state 1 is reached.
        snapshotFlow { collapseTarget.currentValue }.collect {
            // Emissions of state 0 are ignored.
            if (it == 1) {
                viewModel.handleViewEvent(VelveLiaViewEvent.NotificationSwipedOut)
            }
        }
    }
}

/**
 * Calls at 177 resolve to this function, because the library's AnimatedVisibility is not imported.
 */
@Composable
fun AnimatedVisibility(visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    // The fully qualified name calls the library version instead of recursing into this function.
    // Enter starts one full height above the final position and springs down. Exit slides up by
    // one height over 400 ms.
    androidx.compose.animation.AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            animationSpec = spring(
                dampingRatio = 0.75f,
                stiffness = 400f,
            ),
            initialOffsetY = { -it },
        ),
        exit = slideOutVertically(
            animationSpec = tween(
                durationMillis = 400,
                easing = FastOutLinearInEasing,
            ),
            targetOffsetY = { -it },
        ),
        content = content,
    )
}
