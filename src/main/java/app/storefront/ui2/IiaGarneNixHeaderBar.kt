/*
 * Draws a header bar by placing two slot lambdas, both built around onEvent, into
 * ScreenHelpers.ThreeSlotContainer. Header is recomposed through a restart lambda that captures
 * the current modifier, onEvent and the caller's changed bits.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.storefront.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.ui.ScreenHelpers
import modifierscope.ModifierScopeLambda
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDetailsEvent
import slots.SlotLambda
import app.cache.state.q_2

object IiaGarneNixHeaderBar {

    fun Header(changed: Int, composer: Composer, modifier: Modifier?, onEvent: (IiaGarneNixDetailsEvent) -> Unit) {
        var currentModifier = modifier
        val composerImpl = composer.startRestartGroup(-1584278125)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
        }
        // Bits 16 and 32 of dirty record whether onEvent changed. Example: with changed = 0 and
        // the same onEvent, dirty is 6 or 16 = 22, and 22 and 0x13 = 18. The test is then false,
        // so whether the body runs depends on dirty and 1. A new onEvent gives 38 and 0x13 = 2, so
        // the body runs.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val centralComposable = q_2.d(161346808, SlotLambda(8, onEvent), composerImpl)
            val rightComposable = q_2.d(-253980009, SlotLambda(9, onEvent), composerImpl)
            val defaultModifier: Modifier = Modifier
            ScreenHelpers.ThreeSlotContainer(
                defaultModifier, centralComposable, rightComposable, null, 0L,
                composerImpl, (dirty and 0xe) or 0x1b0, 24
            )
            // The header always lays out with the plain modifier.
            currentModifier = defaultModifier
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ModifierScopeLambda(currentModifier, onEvent, changed, 19) as (Composer, Int) -> Unit)
        }
    }
}
