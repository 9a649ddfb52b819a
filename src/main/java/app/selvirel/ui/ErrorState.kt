/*
 * Draws the error screen by wrapping the back and refresh callbacks in ScreenContentLambda slots
 * and passing them, with a shared content slot, to ScreenHelpers.errorStub. ErrorScreen follows
 * the Compose restart-group pattern: it skips its body when both callbacks are reported unchanged
 * and not forced. It then registers a CallbackRestartLambda so the runtime can rerun it with the
 * same callbacks.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.selvirel.ui

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import callbackrestarts.CallbackRestartLambda
import talnenor.ui.ConstantFunction
import screencontent.ScreenContentLambda
import app.common.ui.ScreenHelpers
import app.cache.state.l_2
import app.cache.state.q_2

/**
 * Built once when the file's class is initialised, then reused by every ErrorScreen call instead
 * of being rebuilt per composition.
 */
@JvmField
val errorContentLambda = l_2(ConstantFunction(10), false, -1125715244)

fun ErrorScreen(onBackClick: Function0<Unit>, onRefreshClick: Function0<Unit>, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(1058647504)
    var dirty = if ((changed and 6) == 0) changed or (if (group.changedInstance(onBackClick)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.changedInstance(onRefreshClick)) 32 else 16)
    }
    if (group.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val modifier = j2_2.q(j2_2.s(j2_2.k(b3_2.c)), 0f, 0f, 0f, 16f, 7)
        val backButton = q_2.d(2119382837, ScreenContentLambda(onBackClick, 20), group)
        val refreshButton = q_2.d(-75846029, ScreenContentLambda(onRefreshClick, 21), group)
        ScreenHelpers.errorStub(modifier, backButton, errorContentLambda, refreshButton, 0L, group, 3504, 16)
    } else {
        group.skipToGroupEnd()
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CallbackRestartLambda(onBackClick, onRefreshClick, changed, 16, 0.toByte()) as (Composer, Int) -> Unit)
    }
}
