/*
 * Contract for Esia analytics: field events, flow start, results, technical errors and collected
 * profile data.
 */
package ru.telvoro.teldedex.infrastructure.analytics

import ru.telvoro.teldedex.presentation.model.EsiaTechnicalErrorType

interface OcrEsiaAnalyticsEventHandler {

    fun trackEsiaEvent(
        event: String,
        field: String,
        additionalParams: Map<String, String>,
        clicks: ArrayList<String>,
        requestType: String
    )

    fun trackEsiaStart()

    fun trackEsiaResult(
        event: String,
        additionalParams: Map<String, String>,
        clicks: ArrayList<String>,
        requestType: String
    )

    /**
     * connectStatus is nullable, so an error can be tracked without a status number.
     */
    fun trackTechnicalError(
        type: EsiaTechnicalErrorType,
        connectStatus: Int?,
        step: String
    )

    fun trackEsiaData(additionalParams: Map<String, String>)
}
