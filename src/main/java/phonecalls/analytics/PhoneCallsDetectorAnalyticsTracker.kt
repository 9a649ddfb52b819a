/*
 * Measures phone-call detector timings and sends them to analytics as Amplitude events. The mark
 * methods and call callbacks write shared timestamps, and later callbacks compute differences from
 * them. The expected order is init start, init end, incoming call, call info received, then
 * overlay drawn. A timestamp that was never set stays 0, so the differences that use it come out
 * very large or negative. Construction throws IllegalStateException when the recorded app start
 * time is not positive.
 */
package phonecalls.analytics

import android.content.Context
import app.support3.ResourceUtils
import ru.telvoro.phonecallsdetector.AmplitudeActions
import ru.telvoro.phonecallsdetector.infrastructure.analytics.PhoneCallsDetectorAnalyticsManager

class PhoneCallsDetectorAnalyticsTracker(
    context: Context,
    private val amplitudeActions: AmplitudeActions,
) : PhoneCallsDetectorAnalyticsManager {

    // Время старта приложения; неположительное значение означает, что оно не было записано
    private val appStartTime: Long = checkNotNull(ResourceUtils.timestamp.takeIf { it > 0L }) { "No AppStartTimeInfo" }
    /**
     * Timestamps and the init duration are in epoch milliseconds and stay 0 until their mark
     * method runs.
     */
    private var sdkInitStartTime: Long = 0L
    private var sdkInitEndTime: Long = 0L
    private var sdkInitDuration: Long = 0L
    private var incomingCallTime: Long = 0L
    private var callInfoReceivedTime: Long = 0L

    override fun markSdkInitStart() {
        sdkInitStartTime = System.currentTimeMillis()
    }

    /**
     * With app start at 1000 and init start at 1300, SdkInitFromAppStart is 300. SdkInitTime stays
     * 0 if markSdkInitEnd has not run yet.
     */
    override fun onIncomingCall() {
        incomingCallTime = System.currentTimeMillis()
        val params = mapOf(
            "SdkInitFromAppStart" to (sdkInitStartTime - appStartTime),
            "SdkInitTime" to sdkInitDuration,
        )
        amplitudeActions.sendEvent("PhoneCallsDetector_onIncomingCall", params)
    }

    override fun onCallInfoReceived() {
        callInfoReceivedTime = System.currentTimeMillis()
        val params = mapOf(
            "CallInfoReceivedTime" to (callInfoReceivedTime - incomingCallTime),
        )
        // CallInfoReceivedTime is the gap since the incoming call, for example 5400 - 5000 = 400.
        amplitudeActions.sendEvent("PhoneCallsDetector_onCallInfoReceived", params)
    }

    override fun onContactDbUpdateError() {
        amplitudeActions.sendEvent(
            "PhoneCallDetector_error",
            mapOf("error_name" to "contact_db_update_error"),
        )
    }

    /**
     * TotalTime adds the init offset to the time since the call. For example, app start 1000, init
     * end 1500, call 5000 and now 5800 give 500 + 800 = 1300.
     */
    override fun onOverlayDrawn() {
        val callInfoAfterIncoming = System.currentTimeMillis() - incomingCallTime
        val sdkInitFromAppStart = sdkInitEndTime - appStartTime
        val totalTimeFromAppStart = sdkInitFromAppStart + callInfoAfterIncoming
        val params = mapOf(
            "DrawnTime" to (System.currentTimeMillis() - callInfoReceivedTime),
            "TotalTime" to totalTimeFromAppStart,
        )
        amplitudeActions.sendEvent("PhoneCallsDetector_onOverlayDrawn", params)
    }

    override fun markSdkInitEnd() {
        sdkInitEndTime = System.currentTimeMillis()
        // The duration uses a second clock read, so it may be a millisecond larger than
        // sdkInitEndTime minus sdkInitStartTime.
        sdkInitDuration = System.currentTimeMillis() - sdkInitStartTime
    }
}
