/*
 * Sends Amplitude events for the SWIFT currency-transfer flow, each tagged with type swift.
 * trackError is the only method that stores entryPoint, and it also sends
 * Currency_Transfer_Started. The proceeding, error and success events go out only after trackError
 * has run, and they carry that stored entry point. trackFinish and trackClose send
 * Currency_Transfer_Draft whether or not an entry point is stored.
 */
package dorrabex

import ru.telvoro.solmelin.AmplitudeActions
import ru.telvoro.solmelin.infrastructure.analytics.AmplitudeAnalyticsEventHandler

class SwiftTransferAmplitudeHandler(private val amplitudeActions: AmplitudeActions) :
    AmplitudeAnalyticsEventHandler {

    /**
     * Null until trackError runs. While it is null, every method guarded by entryPoint?.let sends
     * nothing and reports nothing.
     */
    private var entryPoint: String? = null

    /**
     * Sends a proceeding event for the receiver step, carrying the caller's receiver type.
     */
    override fun trackEvent(receiverType: String) {
        entryPoint?.let {
            val eventParameters = mapOf(
                "entry_point" to it,
                "type" to "swift",
                "step" to "receiver",
                "receiver_type" to receiverType
            )
            amplitudeActions.sendEvent("Currency_Transfer_Proceeding", eventParameters)
        }
    }

    /**
     * Each call overwrites the stored entry point used by later events.
     */
    override fun trackError(entryPoint: String) {
        this.entryPoint = entryPoint
        val eventParameters = mapOf(
            "type" to "swift",
            "entry_point" to entryPoint
        )
        amplitudeActions.sendEvent("Currency_Transfer_Started", eventParameters)
    }

    /**
     * Sends Currency_Transfer_Error with the fixed value init_error, not an error supplied by the
     * caller.
     */
    override fun trackScreenView() {
        entryPoint?.let {
            val eventParameters = mapOf(
                "entry_point" to it,
                "type" to "swift",
                "error" to "init_error"
            )
            amplitudeActions.sendEvent("Currency_Transfer_Error", eventParameters)
        }
    }

    override fun trackStart() {
        this.entryPoint?.let {
            val eventParameters = mapOf(
                "entry_point" to it,
                "type" to "swift",
                "step" to "transfer_details"
            )
            amplitudeActions.sendEvent("Currency_Transfer_Proceeding", eventParameters)
        }
    }

    /**
     * Finish and close differ only in the used value: yes here, no in trackClose.
     */
    override fun trackFinish() {
        val eventParameters = mapOf(
            "type" to "swift",
            "used" to "yes"
        )
        amplitudeActions.sendEvent("Currency_Transfer_Draft", eventParameters)
    }

    override fun trackClose() {
        val eventParameters = mapOf(
            "type" to "swift",
            "used" to "no"
        )
        amplitudeActions.sendEvent("Currency_Transfer_Draft", eventParameters)
    }

    /**
     * True sends swift_code RZBMRUMM, and false sends OTHER.
     */
    override fun trackToggle(isRzbmrumm: Boolean) {
        entryPoint?.let {
            val eventParameters = mapOf(
                "entry_point" to it,
                "type" to "swift",
                "step" to "direction",
                "swift_code" to "${if (isRzbmrumm) "RZBMRUMM" else "OTHER"}"
            )
            amplitudeActions.sendEvent("Currency_Transfer_Proceeding", eventParameters)
        }
    }

    /**
     * Sends Currency_Transfer_Success with only the entry point and type.
     */
    override fun trackBack() {
        entryPoint?.let {
            val eventParameters = mapOf(
                "entry_point" to it,
                "type" to "swift"
            )
            amplitudeActions.sendEvent("Currency_Transfer_Success", eventParameters)
        }
    }

    /**
     * Sends a proceeding event for the amount step.
     */
    override fun trackRetry() {
        entryPoint?.let {
            val eventParameters = mapOf(
                "entry_point" to it,
                "type" to "swift",
                "step" to "amount"
            )
            amplitudeActions.sendEvent("Currency_Transfer_Proceeding", eventParameters)
        }
    }
}
