/*
 * Runs delayed actions from coroutines. pressTimeout emits press interactions for a gesture only
 * once it has lasted timeoutMillis. The two notification timeouts dismiss an item after a delay
 * plus however long it stays visible. pressTimeout shares holder.pressStart between its delayed
 * job and its own code, so the closing interaction refers to the start that was actually emitted.
 * The notification variants call action first and only then prune the item list and invalidate the
 * scope.
 */
package app.compose6

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.notification.ui.NotificationMatcher
import app.notification.ui.ScopeHolder
import ru.telvoro.notification.presentation.ui.compose.internal.data.BaseNotificationData
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData
import ui.interaction.PressCancel
import ui.interaction.PressRelease
import ui.interaction.PressStart
import alrazo.snackbar.NotificationState
import alrazo.snackbar.SnackBarItemLambda

suspend fun pressTimeout(
    coroutine: CoroutineScope,
    gesture: PressGestureScope,
    timeoutMillis: Long,
    source: MutableInteractionSource,
    holder: InteractionHolder
) {
    // Example: with timeoutMillis 100 and a release at 40 ms, this job is still active, so it gets
    // cancelled and a start and cancel are emitted back to back. A release at 150 ms finds the job
    // already finished.
    val next = coroutine.launch {
        delay(timeoutMillis)
        val pressStart = PressStart(timeoutMillis)
        source.emit(pressStart)
        holder.pressStart = pressStart
    }
    val released = gesture.tryAwaitRelease()
    if (next.isActive) {
        // cancelAndJoin waits for the job to stop, so it cannot emit a late start after this
        // branch runs.
        next.cancelAndJoin()
        if (released) {
            // The press ended before the delayed start was emitted: emit both now
            val pressStart = PressStart(timeoutMillis)
            val pressCancel = PressCancel(pressStart)
            source.emit(pressStart)
            source.emit(pressCancel)
        }
    } else {
        val pressStart = holder.pressStart
        // When no start was stored, no closing interaction is emitted.
        if (pressStart != null) {
            val item = if (released) PressCancel(pressStart) else PressRelease(pressStart)
            source.emit(item)
        }
    }
    // Cleared on every path so the holder carries no start into the next gesture.
    holder.pressStart = null
}

suspend fun notificationTimeout(
    action: suspend (Long, Boolean) -> Unit,
    delayMillis: Long,
    data: BaseNotificationData,
    flag: Boolean,
    holder: ScopeHolder,
    visible: State<Boolean>
) {
    // Example: with delayMillis 3000 and visible true until 3120 ms, the checks at 3050 and 3100
    // ms wait again, and action runs at about 3150 ms.
    delay(delayMillis)
    while (visible.value) {
        delay(50L)
    }
    action(data.id, flag)
    // Matching items are removed only when the data is not the holder's current value.
    if (data != holder.value) {
        holder.items.removeAll(NotificationMatcher(data, 1))
        holder.scope?.invalidate()
    }
}

suspend fun snackBarTimeout(
    action: suspend (Boolean) -> Unit,
    delayMillis: Long,
    data: ViennaBaseSnackBarData,
    flag: Boolean,
    state: NotificationState,
    visible: State<Boolean>
) {
    // Same timing as notificationTimeout, with the snackbar state in place of the holder.
    delay(delayMillis)
    while (visible.value) {
        delay(50L)
    }
    action(flag)
    if (data != state.value) {
        state.items.removeAll(SnackBarItemLambda(data, 1))
        state.scope?.invalidate()
    }
}
