/*
 * Builds and sends the income-proof OCR events through AmplitudeActions: trackOcrEvent reports a
 * user click that carries a button element, and trackOcrResult reports an automatic view without
 * one. Both copy the caller's params, add the change list and an optional entry point, and pick
 * the event name from the launch type.
 */
package analytics.amplitude

import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.teldedex.AmplitudeActions
import ru.telvoro.teldedex.infrastructure.analytics.NdflAnalyticsEventHandler

class NdflAmplitudeAnalytics(
    val amplitudeActions: AmplitudeActions,
) : NdflAnalyticsEventHandler {

    override fun trackOcrEvent(
        elementValue: String,
        amplitudeParams: Map<String, Any>,
        changesParam: ArrayList<Any>,
        ocrLaunchType: OcrLaunchType,
        entryPoint: String?,
    ) {
        val params = mutableMapOf<String, Any>()
        params.putAll(amplitudeParams)
        params["action_initiator"] = "user"
        params["action_type"] = "click"
        // elementValue is inserted without quotes, so "scan" yields a one-item list holding the
        // string {"button":scan}.
        params["action_element"] =
            listOf("""{"button":${elementValue}}""")
        params["action_element_change"] = changesParam

        // A null entryPoint leaves any entry_point already copied from amplitudeParams in place.
        entryPoint?.let {
            params["entry_point"] = it
        }

        // Only LOAN_FORM gets the Form event name; every other launch type gets the Return name.
        val eventName = if (ocrLaunchType == OcrLaunchType.LOAN_FORM) {
            "PL_Form_Proof_Income_Result"
        } else {
            "PL_Return_Proof_Income_Result"
        }

        amplitudeActions.sendEvent(eventName, params)
    }

    override fun trackOcrResult(
        amplitudeParams: Map<String, Any>,
        changesParam: ArrayList<Any>,
        launchType: OcrLaunchType,
        entryPoint: String?,
    ) {
        val params = mutableMapOf<String, Any>()
        params.putAll(amplitudeParams)
        params["action_initiator"] = "auto"
        params["action_type"] = "view"
        params["action_element_change"] = changesParam
        entryPoint?.let {
            params["entry_point"] = it
        }

        val eventName = if (launchType == OcrLaunchType.LOAN_FORM) {
            "PL_Form_Proof_Income_Result"
        } else {
            "PL_Return_Proof_Income_Result"
        }

        amplitudeActions.sendEvent(eventName, params)
    }
}
