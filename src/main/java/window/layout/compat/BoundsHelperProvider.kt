/*
 * Picks the bounds helper that matches the device's Android version, with one helper per level
 * from P upward and a fallback below P.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package window.layout.compat

import android.os.Build
import androidx.window.layout.util.BoundsHelper

internal object BoundsHelperProvider {
    fun getBoundsHelper(): BoundsHelper {
        return when {
            // Checks run newest first, so the first match wins: an API 29 device fails the R check
            // and gets the Q helper.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                Api30BoundsHelpers.helper

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                LegacyBoundsHelpers.Api29BoundsHelper

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                LegacyBoundsHelpers.Api28BoundsHelper

            else -> LegacyBoundsHelpers.FallbackBoundsHelper
        }
    }
}
