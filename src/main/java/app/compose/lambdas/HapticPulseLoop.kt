/*
 * Plays a long-press haptic pulse repeatCount times, suspending for delayInterval after each
 * pulse, and returns at once when haptic feedback is off.
 */
package app.compose.lambdas

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.time.Duration
import kotlinx.coroutines.delay

internal suspend fun runHapticPulseLoop(
    hasHapticFeedback: Boolean,
    repeatCount: Int,
    hapticFeedback: HapticFeedback,
    delayInterval: Duration
) {
    if (!hasHapticFeedback) return
    // A zero or negative repeatCount plays no pulses, and the delay also follows the last pulse.
    repeat(repeatCount) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        delay(delayInterval)
    }
}
