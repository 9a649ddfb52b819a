/*
 * Holds two restartable composables written directly against the Composer: a screen layout that
 * forwards an event callback, and a fixed-size rounded block filled with a shimmer color. Each
 * opens a restart group, builds a dirty mask from the changed bits and its parameters, and then
 * runs or skips the body. It then registers a lambda with the returned scope so the runtime can
 * call it again with the same arguments. ComposeLambda kind 0 uses ThemedSpacer three times.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2

import colors.ColorValue
import app.cache.state.ComposerUtils
import app.compose6.BackgroundModifiers
import app.ui.compose.ScreenLambda
import app.ui.compose3.ScreenContentLambda
import shimmer.ShimmerColors
import widgets.ScreenScaffolds

object ComposeUtils {
    @JvmStatic
    fun ScreenWithEvents(onEvent: Function1<*, *>, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(545379744)
        val dirty: Int
        // When bits 1 and 2 of changed are unset, changedInstance decides: 4 if onEvent differs
        // from the stored instance, 2 if it is the same. Dirty 2 with bit 0 clear lets the body be
        // skipped.
        if ((changed and 6) == 0) {
            dirty = (if (restartComposer.changedInstance(onEvent)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // onEvent is captured in a remembered lambda under key -931563301.
            ScreenScaffolds.ScreenLayout(j2_2.t(b3_2.c), ComposerUtils.rememberLambda(-931563301, ScreenLambda(26, onEvent), restartComposer), AuthAction.firstSlot, AuthAction.secondSlot, 0L, restartComposer, 3504, 16)
        } else {
            restartComposer.skipToGroupEnd()
        }
        // A null scope means there is nothing to register for restarting.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The restart re-invokes with the original changed value, not dirty.
            scope.updateScope(ScreenContentLambda(onEvent, changed, 1, 0.toByte()) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun ThemedSpacer(width: Float, height: Float, cornerRadius: Float, composer: Composer, changed: Int, defaults: Int) {
        var widthValue = width
        var heightValue = height
        var radiusValue = cornerRadius
        val restartComposer = composer.startRestartGroup(801576532)
        val widthDefault = defaults and 1
        var dirty: Int
        // Each parameter owns a slot at bits 1, 4 and 7. A defaulted value sets both low bits of
        // its slot, for example 6 for width.
        if (widthDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (restartComposer.changed(widthValue)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val heightDefault = defaults and 2
        if (heightDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changed(heightValue)) 32 else 16)
        }
        val radiusDefault = defaults and 4
        if (radiusDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changed(radiusValue)) 256 else 128)
        }
        // The skip check needs the low "same" bit set in all three slots and bit 0 clear.
        // ComposeLambda calls with (438, 0), (54, 4) and (0, 7) all give dirty 438, and 438 and
        // 0x93 = 146, so each call may skip.
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Defaults are applied only when the body runs.
            if (widthDefault != 0) {
                widthValue = 240f
            }
            if (heightDefault != 0) {
                heightValue = 18f
            }
            if (radiusDefault != 0) {
                radiusValue = 5f
            }
            val colorState = ShimmerColors.colorState(null, restartComposer, 1)
            // The block is sized from width and height and is filled with the packed shimmer color
            // under a rounded shape of radiusValue dp.
            androidx.compose.foundation.layout.s_2.a(
                BackgroundModifiers.background(
                    b3_2.o(j_2.b, widthValue, heightValue),
                    (colorState.value as ColorValue).packed,
                    RoundedCornerShape(radiusValue.dp)
                ),
                restartComposer,
                0
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The restart receives the resolved values together with the original changed and
            // defaults, so the defaulted values are resolved to the same numbers again.
            scope.updateScope(FloatParamsLambda(widthValue, heightValue, radiusValue, changed, defaults) as (Composer, Int) -> Unit)
        }
    }
}
