/*
 * Supplies device location through the fused location client, caching the last fix and the time it
 * was stored. awaitLocation reuses a cached fix younger than 30 seconds and otherwise requests a
 * fresh one bounded by a timeout in seconds. LocationUpdateCallback pushes changed fixes into
 * locationChannel and refreshes the cache, while updateLocationUpdates starts or stops fused
 * updates from requestCount, so that count must be changed before calling it.
 */
package location2

import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.bundle.BundleFactory
import app.coroutines12.CoroutineLauncher
import app.coroutines12.TimeoutHelper
import app.coroutines7.SuspendLambdaDispatcher
import app.dispatchers.IoDispatcher
import app.flow.FlowUtils
import app.flow.LocationFlow
import app.lambdas.FlowProducer
import app.location.LocationUtils
import app.logging2.LogBroadcaster
import app.autotest.MockInterceptor
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import permission4.PermissionRequester
import ru.telvoro.location.common.LocationApi
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LocationProvider(
    private val context: Context,
    internal val permissionHandler: PermissionRequester,
    private val autoTestMocker: MockInterceptor
) : LocationApi {

    internal val fusedClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }
    internal val locationRequest = DEFAULT_REQUEST
    internal var lastLocation: Location? = null
    internal var lastLocationTime: Long = 0
    internal var locationUpdatesActive = false
    /**
     * Number of active requesters, read by updateLocationUpdates to decide whether fused updates
     * should run.
     */
    internal val requestCount = AtomicInteger(0)

    /**
     * Receives fixes sent by LocationUpdateCallback.
     */
    internal val locationChannel = BundleFactory.createChannel(-2, 6, null)
    internal val locationCallback = LocationUpdateCallback(this)

    override val locationFlow: LocationFlow get() = FlowUtils.createFlow(FlowProducer(this, null, 6))

    override suspend fun awaitLocation(timeout: Int): Location? {
        // Example: a fix stored 12000 ms ago is returned, while one stored 45000 ms ago triggers a
        // new request.
        val timeSinceLastLocation: Long = System.currentTimeMillis() - lastLocationTime
        val cachedLocation: Location? = getLastLocation()
        return if (cachedLocation != null && timeSinceLastLocation <= 30000L) {
            cachedLocation
        } else {
            requestLocation(timeout)
        }
    }

    override fun getLastLocation(): Location? {
        return lastLocation
    }

    override suspend fun awaitLocationWithTimeout(timeout: Int): Location? {
        return CoroutineLauncher.withContext(IoDispatcher.instance) {
            requestLocation(timeout)
        }
    }

    override fun isLocationEnabled(): Boolean {
        val systemService: Any? = context.getSystemService("location")
        return LocationUtils.isLocationEnabled((systemService) as LocationManager)
    }

    /**
     * On timeout or interruption the failure is logged and result stays null, and that null still
     * overwrites lastLocation and resets lastLocationTime.
     */
    private suspend fun requestLocation(timeout: Int): Location? {
        var result: Location? = null

        try {
            result = TimeoutHelper.withTimeout(
                timeout.toDuration(DurationUnit.SECONDS),
                SuspendLambdaDispatcher(this, null, 4)
            ) as Location?
        } catch (e: TimeoutException) {
            LogBroadcaster.logTrace()
        } catch (e: InterruptedException) {
            LogBroadcaster.logTrace()
        }

        lastLocation = result
        lastLocationTime = System.currentTimeMillis()
        return result
    }

    companion object {
        /**
         * Requests updates at priority 100 every 5000 ms.
         */
        private val DEFAULT_REQUEST: LocationRequest = LocationRequest.create().setPriority(100).setInterval(5000L)

        // Starts fused location updates while there are requesters and stops them once there are none.
        @JvmStatic
        fun updateLocationUpdates(provider: LocationProvider) {
            // The locationUpdatesActive flag keeps repeat calls from registering the callback
            // twice or removing one that is not registered: count 1 while inactive requests
            // updates, another call with count 1 does nothing, and count 0 while active removes
            // them.
            if (provider.requestCount.get() == 0) {
                if (provider.locationUpdatesActive) {
                    provider.fusedClient.removeLocationUpdates(provider.locationCallback)
                    provider.locationUpdatesActive = false
                }
            } else if (provider.requestCount.get() > 0 && !provider.locationUpdatesActive) {
                provider.fusedClient.requestLocationUpdates(provider.locationRequest, provider.locationCallback, null)
                provider.locationUpdatesActive = true
            }
        }
    }
}
