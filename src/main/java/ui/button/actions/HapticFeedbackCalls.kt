@file:JvmName("HapticFeedbackCalls")

package ui.button.actions

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Lets Java code call [HapticFeedback.performHapticFeedback], whose value-class parameter gives it
 * a JVM name Java cannot spell. [type] is the raw HapticFeedbackType value (0 is LongPress).
 */
fun performHaptic(hapticFeedback: HapticFeedback, type: Int) {
    hapticFeedback.performHapticFeedback(HapticFeedbackType(type))
}
