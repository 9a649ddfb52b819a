/*
 * Suspending check that is true only when the field is enabled, focused, and threshold minus text
 * length is below the progress.
 */
package authentication.ui

import androidx.compose.runtime.MutableFloatState

internal class ThresholdCheckLambda(
    private val `$threshold`: Int,
    private val `$textLength`: Int,
    private val `$progress`: MutableFloatState,
) : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(
        isEnabled: Boolean,
        isFocused: Boolean,
    ): Boolean = isEnabled && isFocused && `$threshold` - `$textLength` < `$progress`.floatValue
}
