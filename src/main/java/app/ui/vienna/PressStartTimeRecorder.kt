/*
 * Stores the current uptime as the press start, then runs block.
 */
package app.ui.vienna

import android.os.SystemClock
import kotlin.jvm.internal.Ref

suspend fun pressStartTimeRecorder(startTime: Ref.LongRef, block: suspend () -> Unit) {
    startTime.element = SystemClock.uptimeMillis()
    block()
}
