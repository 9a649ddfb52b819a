/*
 * Draws the settings entry inside a restart group. It wraps toSettingsClicked in a remembered
 * content block and places it into ScreenHelpers.ThreeSlotContainer, together with the shared
 * settingsContent block and ColorTokens.containerColor.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package quabebex.settings

import androidx.compose.runtime.Composer
import insurance.ui.ComposableBlock
import composition.ComposableBlocks
import app.bottomsheet4.ComposableLambdaFactory
import recompose.RecomposeLambda
import app.ui.screens3.ScreenContentLambda
import app.common.ui.ScreenHelpers
import theme.ColorTokens

// Compiled composable form: the restart group is skipped when the lambda argument is unchanged.
fun SettingsEntry(
    toSettingsClicked: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(1324071860)
    // If the caller left the bits under mask 6 unset, the composer compares the lambda instance
    // and ORs in 4 when it changed or 2 when it did not.
    val dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changedInstance(toSettingsClicked)) 4 else 2) or changed
    } else {
        changed
    }
    // The first argument is true unless the low two bits of dirty equal 2.
    if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val containerColor = ColorTokens.containerColor
        val content = ComposableBlocks.rememberBlock(-376588943, ScreenContentLambda(toSettingsClicked, 3), restartComposer)
        ScreenHelpers.ThreeSlotContainer(null, null, settingsContent, content, containerColor, restartComposer, 3456, 3)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The recompose callback gets the original changed, not dirty, so a rerun recomputes the
        // lambda comparison itself.
        scope.updateScope(RecomposeLambda(toSettingsClicked, changed, 8, 0.toByte()) as (Composer, Int) -> Unit)
    }
}

@JvmField
val settingsContent = ComposableBlock(ComposableLambdaFactory(2), false, -386359504)
