/*
 * Fused location callback that forwards a fix to the provider's channel only when it moved
 * noticeably, and always records it as the provider's latest location and time.
 */
package location2

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlin.math.abs

internal class LocationUpdateCallback(private val provider: LocationProvider) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val location: Location = result.lastLocation ?: return
        val old = provider.lastLocation
        // Moved means a change of at least 0.001 degrees in latitude or longitude: 55.7500 to
        // 55.7504 with equal longitude counts as similar and is not sent.
        val isSimilar = old != null &&
            abs(old.latitude - location.latitude) < 0.001 &&
            abs(old.longitude - location.longitude) < 0.001

        if (!isSimilar) {
            try {
                // The send result is ignored and any throwable is swallowed, so a full or closed
                // channel never stops the cache update below.
                provider.locationChannel.trySend(location)
            } catch (ignored: Throwable) {
            }
        }
        // Stored even for similar fixes, which keeps the 30-second freshness check in
        // awaitLocation satisfied.
        provider.lastLocation = location
        provider.lastLocationTime = System.currentTimeMillis()
    }
}
