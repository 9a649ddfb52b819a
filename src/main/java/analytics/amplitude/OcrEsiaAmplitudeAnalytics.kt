/*
 * Sends ESIA events through AmplitudeActions: user clicks and automatic views under names the
 * caller gives, plus technical-info events under PL_Technincal_Info. trackTechnicalError sends
 * nothing; it only records an error type, code and URL into the shared errorParams map.
 * trackEsiaData then attaches that map as technical_info, so trackTechnicalError must run first
 * for the error to appear. The recorded values stay until the next trackTechnicalError overwrites
 * them. trackEsiaStart sends a fixed web-view status map.
 */
package analytics.amplitude

import ru.telvoro.teldedex.AmplitudeActions
import ru.telvoro.teldedex.infrastructure.analytics.OcrEsiaAnalyticsEventHandler
import ru.telvoro.teldedex.presentation.model.EsiaTechnicalErrorType

class OcrEsiaAmplitudeAnalytics(
    val amplitudeActions: AmplitudeActions,
) : OcrEsiaAnalyticsEventHandler {

    private companion object {
        const val TECHNICAL_INFO_ERROR_TYPE = "technical_info_error_type"
        const val TECHNICAL_INFO_ERROR_CODE = "technical_info_error_code"
        const val TECHNICAL_INFO_ERROR_URL = "technical_info_error_url"
        const val TECHNICAL_INFO_WEB_VIEW_STATUS_LOADED =
            "technical_info_web_view_status_loaded"
        const val TECHNICAL_INFO_ERROR_WEB_VIEW = "technical_info_error_web_view"
        const val TECHNICAL_INFO_ERROR_REQ_ID = "technical_info_error_request_id"
    }

    // Last reported technical error, sent by trackEsiaData
    val errorParams = mutableMapOf<String, Any?>(
        TECHNICAL_INFO_ERROR_TYPE to null,
        TECHNICAL_INFO_ERROR_CODE to null,
        TECHNICAL_INFO_ERROR_URL to null,
    )

    /**
     * TECHNICAL_INFO_WEB_VIEW_STATUS_LOADED is used here as a value, not a key, so every start
     * event reports the same status string.
     */
    val webViewStatusParam = mapOf(
        "technical_info_web_view_status" to TECHNICAL_INFO_WEB_VIEW_STATUS_LOADED
    )

    override fun trackEsiaEvent(
        eventName: String,
        elementValue: String,
        amplitudeParams: Map<String, Any>,
        changesParam: ArrayList<Any>,
        entryPoint: String?,
    ) {
        val params = mutableMapOf<String, Any>()
        params.putAll(amplitudeParams)
        params["action_initiator"] = "user"
        params["action_type"] = "click"
        params["action_element"] =
            listOf("""{"button":${elementValue}}""")
        params["action_element_change"] = changesParam
        entryPoint?.let {
            params["entry_point"] = it
        }
        amplitudeActions.sendEvent(eventName, params)
    }

    override fun trackEsiaResult(
        eventName: String,
        amplitudeParams: Map<String, Any>,
        changesParam: ArrayList<Any>,
        entryPoint: String?,
    ) {
        val params = mutableMapOf<String, Any>()
        params.putAll(amplitudeParams)
        // Unlike trackEsiaEvent, no action_element is set, so one supplied in amplitudeParams
        // passes through unchanged.
        params["action_initiator"] = "auto"
        params["action_type"] = "view"
        params["action_element_change"] = changesParam
        entryPoint?.let {
            params["entry_point"] = it
        }
        amplitudeActions.sendEvent(eventName, params)
    }

    override fun trackEsiaStart() {
        val params = mutableMapOf<String, Any>()
        params["action_initiator"] = "dev"
        params["action_type"] = "technical"
        params["technical_info"] = webViewStatusParam
        amplitudeActions.sendEvent("PL_Technincal_Info", params)
    }

    override fun trackTechnicalError(
        esiaTechnicalErrorType: EsiaTechnicalErrorType,
        errorCode: Int?,
        errorUrl: String?,
    ) {
        // Because the when is an expression, it must cover every EsiaTechnicalErrorType value;
        // each one maps to its own label string.
        errorParams[TECHNICAL_INFO_ERROR_TYPE] = when (esiaTechnicalErrorType) {
            EsiaTechnicalErrorType.WEB_VIEW -> TECHNICAL_INFO_ERROR_WEB_VIEW
            EsiaTechnicalErrorType.REQUEST_ID -> TECHNICAL_INFO_ERROR_REQ_ID
        }
        // A null code or URL is stored as null and replaces the previous error's value instead of
        // keeping it.
        errorParams[TECHNICAL_INFO_ERROR_CODE] = errorCode
        errorParams[TECHNICAL_INFO_ERROR_URL] = errorUrl
    }

    override fun trackEsiaData(amplitudeParams: Map<String, Any>) {
        val params = mutableMapOf<String, Any>()
        params.putAll(amplitudeParams)
        params["action_initiator"] = "dev"
        params["action_type"] = "technical"
        // With no earlier trackTechnicalError call, all three entries in this map are null.
        params["technical_info"] = errorParams
        amplitudeActions.sendEvent("PL_Technincal_Info", params)
    }
}
