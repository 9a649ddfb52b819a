/*
 * Draws the account recovery screen by registering a remembered back handler built from onExit and
 * then filling a three-slot container with content built from the model and from both callbacks.
 * recoveryContent is a top-level value created once and shared with RebindAccountButton.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose17

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.ui.ScreenHelpers
import app.ui.compose16.ComposeScreenDispatcher
import callbacks.ActionCallback
import feedback.ui4.ComposeScreenContent
import ru.telvoro.digitalrublepassword.presentation.model.BraviTroAccountRecoveryModel
import app.cache.state.l_2
import app.cache.state.q_2

/**
 * A single instance created at file load; each call of RebindAccountButton hands this same object
 * to ContainerCard.
 */
@JvmField
val recoveryContent: l_2 = l_2(ComposeScreenDispatcher(16), false, 1457887354)

fun AccountRecoveryScreen(
    model: BraviTroAccountRecoveryModel,
    onRecovery: () -> Unit,
    onExit: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val startedComposer = composer.startRestartGroup(1699086131)
    // Only model is checked here: 4 means it changed and 2 means it did not, while the bits for
    // onRecovery and onExit come from changed alone.
    val dirty = (if (startedComposer.changed(model)) 4 else 2) or changed
    // 146 is 2 | 16 | 128, the unchanged marks of all three parameter slots; the body is skipped
    // only when dirty carries exactly those and the force bit is clear.
    if (startedComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The back callback is created once and kept for the lifetime of the composition
        var backCallback = startedComposer.rememberedValue()
        if (backCallback === Composer.Empty) {
            backCallback = ActionCallback(onExit, 9)
            startedComposer.updateRememberedValue(backCallback)
        }
        androidx.camera.core.e_2.e(0, startedComposer, backCallback as () -> Unit, false)
        ScreenHelpers.ThreeSlotContainer(
            j2_2.t(Modifier),
            null,
            q_2.d(226951735, ComposeScreenContent(model, 27), startedComposer),
            q_2.d(672489046, ScreenContentLambda(onRecovery, model, onExit), startedComposer),
            0L,
            startedComposer,
            3456,
            18
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    // The restart lambda captures the original arguments and changed, so this screen can be
    // recomposed on its own with the same inputs.
    startedComposer.endRestartGroup()?.updateScope(ScreenContentLambda(model, onRecovery, onExit, changed))
}
