/*
 * Composes a screen section that registers a back handler and fills a three-slot container with a
 * slot wrapping onBackClick, the shared buttonBarContent and a slot wrapping onPrimaryButtonClick.
 * The caller's change bits are widened per callback with instance checks so the body can be
 * skipped. After the group ends, a restart lambda holding both callbacks and the original changed
 * value is registered.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.screens4

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import app.common.ui.ScreenHelpers
import backhandler.BackHandlers
import lambdas.CallbackLambda
import lambdas.ClickableSlotContent
import slots.SlotContent
import ui.compose.ComposeLambda
import ui.compose.RalvaLix

@JvmField
val buttonBarContent: ComposeLambda = ComposeLambda(SlotContent(10), false, -2072035471)

fun ActionButtons(
    onBackClick: Function0<Unit>,
    onPrimaryButtonClick: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(112327277)
    var dirty: Int
    // Each callback has its own bits. When the caller left them zero, 4 marks onBackClick as a new
    // instance and 2 as the same one, and 32 and 16 do the same for onPrimaryButtonClick.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(onBackClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onPrimaryButtonClick)) 32 else 16)
    }
    // The first argument is false only when dirty and 0x13 equals 18, which means both "same"
    // codes are set and bit 0 is clear. For example, dirty 18 gives false, while dirty 20 (16 plus
    // 4) masks to 16 and gives true.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The back callback is remembered and rebuilt only when onBackClick changes.
        val backChanged = (dirty and 0xe) == 4
        var onBack = composerImpl.rememberedValue()
        // Composer.Empty means nothing is remembered in this slot yet, so the callback is built on
        // the first composition even if onBackClick is unchanged.
        if (backChanged || onBack === Composer.Empty) {
            onBack = CallbackLambda(onBackClick, 29)
            composerImpl.updateRememberedValue(onBack)
        }
        BackHandlers.BackHandler(0, 1, composerImpl, onBack as Function0<*>, false)
        val modifier = j2_2.t(j2_2.s(b3_2.c))
        val topBar = RalvaLix.remember(1173062610, ClickableSlotContent(onBackClick, 20), composerImpl)
        val bottomBar = RalvaLix.remember(-1022166256, ClickableSlotContent(onPrimaryButtonClick, 21), composerImpl)
        ScreenHelpers.ThreeSlotContainer(modifier, topBar, buttonBarContent, bottomBar, 0L, composerImpl, 3504, 16)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A non-null scope gets the restart lambda, so a later recomposition reruns ActionButtons with
    // the same two callbacks and changed value.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(onBackClick, onPrimaryButtonClick, changed, 0, 0.toByte()) as (Composer, Int) -> Unit)
    }
}
