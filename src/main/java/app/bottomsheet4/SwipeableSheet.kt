/*
 * Composable body of the bottom sheet, invoked with the layout height, the sheet height, a
 * Composer and change flags. When the flags call for it, it builds the sheet's modifier chain,
 * adding swipe anchors once anchorState holds a value. It also attaches a remembered StateCallback
 * on anchorState through z_2.g and emits the sheet through j1_2.g with the stored shape, colors,
 * elevation and wrapped content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.bottomsheet4

import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.z_2
import app.brokerage.o2_2
import ralvalix.ComposableContentLambda
import ralvalix.SwipeableModifierFactory
import app.compose7.j1_2
import app.compose7.n5_2
import statecallbacks.StateCallback
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.composed
import androidx.compose.foundation.gestures.Orientation

class SwipeableSheet(
    val expandedOffset: Float,
    val maxHeight: Int,
    val dependentHeight: Int,
    val sheetState: ScaffoldState,
    val swipeEnabled: Boolean,
    val modifier: Modifier,
    val shape: Shape,
    val backgroundColor: Long,
    val contentColor: Long,
    val elevation: Float,
    val anchorState: MutableState<Float?>,
    val content: ComposableLambda
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        val height = arg1 as Int
        val sheetHeight = arg2 as Int
        val composer = arg3 as Composer
        val changed = arg4 as Int
        // Change flags of the two Int parameters decide whether the content is skipped
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(height)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(sheetHeight)) 32 else 16
        }
        // The body runs unless dirty masked with 0x93 equals 146 (0x92). For example, changed 0
        // with both values the same gives 18, which still runs; skipping needs 0x80, 16 and 2 set
        // with bit 1 clear.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val base = androidx.compose.ui.j_2.b
            // Until anchorState holds a value there are no swipe anchors, and the sheet uses only
            // the base modifier.
            val sheetModifier: Modifier = if (anchorState.value == null) {
                base
            } else {
                val pos = anchorState.value ?: 0f
                // Example: height 2000, pos 300, expandedOffset 50 and sheetHeight 400 put
                // Expanded at 2150, maxHeight 800 puts Collapsed at 1200, and dependentHeight 500
                // puts Dependent at 1500. If two keys are equal, mapOf keeps only the later state.
                val anchors = mapOf(
                    height.toFloat() - pos + expandedOffset + sheetHeight to BottomSheetValue.Expanded,
                    height.toFloat() - maxHeight to BottomSheetValue.Collapsed,
                    height.toFloat() - dependentHeight to BottomSheetValue.Dependent
                )
                val state = sheetState.bottomSheetState
                val orientation = Orientation.Vertical
                val thresholds = ThresholdsLambda(0)
                val velocityThreshold = n5_2.b
                base.composed(o2_2.a, SwipeableModifierFactory(anchors, state, thresholds, velocityThreshold, orientation, swipeEnabled, 1))
            }
            // The nested scroll connection of the sheet state comes first, then the swipe
            // modifier, then the caller's modifier. The chain then goes through b3_2.d with 1.0f
            // and b3_2.i with maxHeight.
            val sizedModifier = b3_2.i(
                b3_2.d(
                    base.nestedScroll(sheetState.bottomSheetState.nestedScrollConnection)
                        .l(sheetModifier)
                        .l(modifier),
                    1.0f
                ),
                maxHeight
            )
            // The StateCallback is created only on first composition and reused afterwards, so
            // z_2.g always gets the same instance.
            var positionCallback = composer.rememberedValue()
            if (positionCallback == androidx.compose.runtime.Composer.Empty) {
                positionCallback = StateCallback(anchorState, 26)
                composer.updateRememberedValue(positionCallback)
            }
            val positionedModifier = z_2.g(sizedModifier, positionCallback as Function1<Any?, Unit>)
            val surfaceContent = ComposerUtils.rememberComposableLambda(677900025, ComposableContentLambda(sheetHeight, 3, content), composer)
            j1_2.g(
                positionedModifier, shape, backgroundColor, contentColor, elevation,
                surfaceContent, composer, 1572864, 16
            )
        } else {
            // When the inputs allow skipping, nothing in this group is rebuilt.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
