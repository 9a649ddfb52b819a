package app.ui.vienna

import android.os.SystemClock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun pressDelayedRelease(delayMillis: Int, startTime: Ref.LongRef, onDelayFinished: suspend () -> Unit) {
    // Waits out what is left of delayMillis since the press started
    val micro = delayMillis - (SystemClock.uptimeMillis() - startTime.element)
    // Example: 300 ms, held 120 ms, waits 180; a negative wait returns immediately.
    delay(micro)
    onDelayFinished()
}
