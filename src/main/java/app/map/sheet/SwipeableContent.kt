/*
 * Builds a swipeable sheet surface whose snap anchors come from the current offset. Each
 * composition reads offsetState; once it holds a value, an anchor map is built and wrapped, with
 * swipeState.mapBottomSheetState, a vertical axis and reverseDirection, into a composed swipe
 * modifier. The sheet state's nested-scroll connection is attached ahead of that modifier and
 * extraModifier, a remembered StateUpdateHandler goes on top, and the chain plus the styling
 * values and content are passed to SurfaceWidgets.surface.
 */
package app.map.sheet

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.v0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.z_2
import drag.DragAxis
import app.ui.compose.StateUpdateHandler
import inspect.InspectorDefaults
import kotlin.math.roundToInt
import modifiers.ComposedModifiers
import compose.modifiers.NestedScrollModifiers
import app.showcase.lambdas.ShowcaseLambda
import app.cache.state.l_2
import app.cache.state.q_2
import widgets.SurfaceWidgets
import widgets.SwipeDefaults

class SwipeableContent(
    val collapsedOffset: Float,
    val expandedOffset: Float,
    val swipeState: MapScreenStates,
    val reverseDirection: Boolean,
    val extraModifier: Modifier,
    val minHeight: Float,
    val shape: Shape,
    val backgroundColor: Long,
    val contentColor: Long,
    val elevation: Float,
    val offsetState: MutableState<Float?>,
    val content: l_2,
) {
    @Composable
    operator fun invoke(
        intValue: Int,
    ) {
        val value = offsetState.value
        val modifier: Modifier
        // With no offset yet, no swipe modifier is added, and the sheet cannot be swiped until
        // offsetState is set; reading it here recomposes when it changes.
        if (value == null) {
            modifier = Modifier
        } else {
            val roundToInt = value.roundToInt()
            val anchors: Map<Float, SheetValue>
            // While resting at the collapsed offset only the collapsed anchor is offered.
            if (roundToInt == collapsedOffset.roundToInt()) {
                anchors = mapOf(
                    (intValue - value) to SheetValue.Collapsed
                )
            } else {
                val f = intValue.toFloat()
                // This re-reads offsetState and throws if the read is null. With intValue 1000,
                // offset 300, expandedOffset 50 and collapsedOffset 200, the anchors are 750
                // Expanded, 800 Collapsed and 500 HalfExpanded. If two positions coincide, the
                // later entry replaces the earlier in the map.
                anchors = mapOf(
                    (f - requireNotNull(offsetState.value) + expandedOffset) to SheetValue.Expanded,
                    (f - collapsedOffset) to SheetValue.Collapsed,
                    (f / 2f) to SheetValue.HalfExpanded
                )
            }

            modifier = ComposedModifiers.composed(
                Modifier,
                InspectorDefaults.noInspectorInfo,
                SwipeableModifierFactory(
                    anchors,
                    swipeState.mapBottomSheetState,
                    ShowcaseLambda(28),
                    SwipeDefaults.velocityThreshold,
                    DragAxis.Vertical,
                    reverseDirection,
                    0
                )
            )
        }
        val composeScreen = b3_2.i(
            b3_2.d(
                NestedScrollModifiers.attach(
                    Modifier,
                    swipeState.mapBottomSheetState.nestedScrollConnection,
                    null
                )
                    .then(modifier)
                    .then(extraModifier),
                1.0f
            ),
            minHeight
        )

        // Without keys, the handler is built once and keeps the offsetState from the first
        // composition even if a different MutableState is passed later.
        val handler = remember {
            StateUpdateHandler(offsetState, 26)
        }
        val modifier2 = z_2.g(composeScreen, handler)
        val surfaceContent = q_2.d(-2447157, v0_2(content, 7), currentComposer)
        SurfaceWidgets.surface(
            modifier2,
            shape,
            backgroundColor,
            contentColor,
            elevation,
            surfaceContent
        )
    }
}
