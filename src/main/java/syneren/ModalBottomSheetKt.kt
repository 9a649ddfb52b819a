/*
 * Draws a modal bottom sheet over screen content and creates its remembered state. The content is
 * drawn first, then a scrim that fades in while the sheet's target is not Hidden and hides the
 * sheet on tap, then the sheet surface. The sheet's position comes from the state's draggable
 * controller, and drags, nested scrolls and release flings all feed that same controller. The
 * saveable state keeps only the sheet value across recreation.
 */
package syneren

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.account.events.ConfirmCodeViewModel
import sheetanchors.SheetAnchorsProvider
import app.swipe.math.FloatUtils

/**
 * Converted to pixels by SheetState and returned as the drag controller's positional threshold,
 * whatever distance it is given.
 */
val PeekHeightDp = 56.dp
/**
 * Converted to pixels by SheetState and used as the drag controller's velocity threshold.
 */
val HalfExpandedHeightDp = 125.dp

// Upper bound for the sheet's width.
val MaxHeightDp = 640.dp

@Composable
fun ModalBottomSheet(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    sheetGesturesEnabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.large,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    containerColor: Color,
    contentColor: Color = contentColorFor(containerColor),
    scrimColor: Color,
    content: @Composable () -> Unit,
) {
    // hide is a suspend call, so the scrim tap and the accessibility dismiss action launch it in
    // this scope.
    val scope = rememberCoroutineScope()
    val orientation = Orientation.Vertical
    Box(modifier = modifier) {
        Box(modifier = Modifier.fillMaxSize()) {
            content()
            // Visibility follows the target value, not the current one, so the scrim starts fading
            // out as soon as a hide animation begins.
            Scrim(
                color = scrimColor,
                onDismiss = { scope.launch { sheetState.hide() } },
                visible = sheetState.anchoredDraggableState.targetValue != SheetValue.Hidden,
            )
        }
        val anchoredDraggableState = sheetState.anchoredDraggableState
        val sheetModifier = Modifier
            .align(Alignment.TopCenter)
            .widthIn(max = MaxHeightDp)
            .fillMaxWidth()
        // Without gestures no nested scroll connection is installed, and the connection is
        // remembered per draggable state so recomposition does not rebuild it.
        val nestedScrollModifier = if (sheetGesturesEnabled) {
            Modifier.nestedScroll(
                remember(anchoredDraggableState) {
                    ConfirmCodeViewModel(anchoredDraggableState, orientation)
                },
            )
        } else {
            Modifier
        }
        val density = LocalDensity.current
        // The anchors object is built again on every recomposition, using this status bar height
        // and the density.
        val statusBarPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        val anchors = SheetAnchorsProvider(sheetState, density, statusBarPadding, sheetState.velocityThreshold)
        // The dismiss action exists only when gestures are enabled, and returning true reports it
        // handled while the hide runs in the background.
        val semanticsModifier = if (sheetGesturesEnabled) {
            Modifier.semantics {
                dismiss {
                    scope.launch { sheetState.hide() }
                    true
                }
            }
        } else {
            Modifier
        }
        // Dragging is off once the sheet has settled at Hidden, so a hidden sheet reopens only
        // through the state's methods; during an animation a touch starts dragging at once, and on
        // release the velocity goes to settle.
        Surface(
            modifier = sheetModifier
                .then(nestedScrollModifier)
                .then(DraggableAnchorsElement(anchoredDraggableState, anchors, orientation))
                .draggable(
                    state = anchoredDraggableState.draggableState,
                    orientation = orientation,
                    enabled = sheetGesturesEnabled && anchoredDraggableState.currentValue != SheetValue.Hidden,
                    interactionSource = null,
                    startDragImmediately = anchoredDraggableState.isAnimationRunning,
                    onDragStopped = { velocity -> anchoredDraggableState.settle(velocity) },
                    reverseDirection = false,
                )
                .then(semanticsModifier),
            shape = shape,
            color = containerColor,
            contentColor = contentColor,
            elevation = sheetElevation,
        ) {
            Column(content = sheetContent)
        }
    }
}

/**
 * Draws a full-size rectangle whose alpha animates between 0 and 1; with Color.Unspecified nothing
 * is composed, so there is no scrim and no tap dismissal.
 */
@Composable
fun Scrim(color: Color, onDismiss: () -> Unit, visible: Boolean) {
    if (color != Color.Unspecified) {
        val alpha by animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = TweenSpec(),
        )
        // Tap and click handling exist only while visible, so a fading-out scrim ignores taps;
        // keying pointerInput on onDismiss restarts the detector when the callback changes.
        val dismissModifier = if (visible) {
            Modifier
                .pointerInput(onDismiss) { detectTapGestures { onDismiss() } }
                .semantics(mergeDescendants = true) {
                    onClick {
                        onDismiss()
                        true
                    }
                }
        } else {
            Modifier
        }
        Canvas(Modifier.fillMaxSize().then(dismissModifier)) {
            drawRect(color = color, alpha = alpha)
        }
    }
}

/**
 * key on initialValue discards the remembered state when the start value changes, and the saveable
 * inputs reset it too. Only the current value is saved: a sheet that was Expanded is restored as a
 * new SheetState starting at Expanded.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberModalBottomSheetState(
    initialValue: SheetValue,
    confirmValueChange: (SheetValue) -> Boolean = { true },
    skipHalfExpanded: RevealMode = RevealMode.None,
    positionalThreshold: FloatUtils? = null,
    velocityThreshold: FloatUtils? = null,
): SheetState {
    val animationSpec = ModalBottomSheetDefaults.AnimationSpec
    val density = LocalDensity.current
    return key(initialValue) {
        rememberSaveable(
            initialValue,
            animationSpec,
            skipHalfExpanded,
            confirmValueChange,
            density,
            saver = Saver<SheetState, SheetValue>(
                save = { it.anchoredDraggableState.currentValue },
                restore = { savedValue ->
                    SheetState(
                        initialValue = savedValue,
                        density = density,
                        confirmValueChange = confirmValueChange,
                        animationSpec = animationSpec,
                        skipHalfExpandedState = skipHalfExpanded,
                        positionalThreshold = positionalThreshold,
                        velocityThreshold = velocityThreshold,
                    )
                },
            ),
        ) {
            // Used on first composition, or after an input changes, when nothing was restored.
            SheetState(
                initialValue = initialValue,
                density = density,
                confirmValueChange = confirmValueChange,
                animationSpec = animationSpec,
                skipHalfExpandedState = skipHalfExpanded,
                positionalThreshold = positionalThreshold,
                velocityThreshold = velocityThreshold,
            )
        }
    }
}
