/*
 * Wraps the MyTracker SDK: init() sets the tracker options and then starts the tracker with the
 * key from the injected config. The other methods pass events, a custom user id and a device id to
 * the SDK. Each of them writes a debug log entry only when the tracker logger is enabled.
 */
package app.analytics.mytracker

import android.app.Application
import androidx.room.n0_2
import com.my.tracker.MyTracker
import logging.LogTree
import ru.telvoro.mytracker.MyTrackerApi
import ru.telvoro.mytracker.MyTrackerConfig
import trackerlog.TrackerLogger

class MyTrackerApiImpl(
    private val application: Application,
    private val config: MyTrackerConfig,
    private val logger: TrackerLogger,
    appActions: n0_2
) : MyTrackerApi {

    override fun init() {
        with(config) {
            MyTracker.setDebugMode(false)
            // The options are set before initTracker so they are in place when the tracker starts.
            // Launch tracking and kid mode are on; purchase autotracking, preinstall, third-party
            // preinstall and environment tracking are off.
            MyTracker.getTrackerConfig()
                .setTrackingLaunchEnabled(true)
                .setAutotrackingPurchaseEnabled(false)
                .setLocationTrackingMode(0)
                .setTrackingPreinstallEnabled(false)
                .setTrackingEnvironmentEnabled(false)
                .setTrackingPreinstallThirdPartyEnabled(false)
                .setKidMode(true)
                .setBufferingPeriod(1)

            // key is read from config through the surrounding with block.
            MyTracker.initTracker(key, application)
        }
    }

    override fun sendEvent(eventValue: String, params: Map<String, String>) {
        MyTracker.trackEvent(eventValue, params)

        // отладочное логирование
        if (logger.enabled) {
            LogTree.log()
        }
    }

    /**
     * A null userId is passed to setCustomUserId as is.
     */
    override fun setUserId(userId: String?) {
        MyTracker.getTrackerParams().setCustomUserId(userId)

        if (logger.enabled) {
            LogTree.log()
        }
    }

    override fun setDeviceId(deviceId: String) {
        MyTracker.getTrackerParams().setCustomParam("android_id", deviceId)

        if (logger.enabled) {
            LogTree.log()
        }

        // Setting the device id also sends an MT_SDK_INIT event with the same value under
        // device_id, so each call produces exactly one event.
        sendEvent(
            "MT_SDK_INIT",
            mapOf("device_id" to deviceId)
        )
    }
}
