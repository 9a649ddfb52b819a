/*
 * Contract for OCR analytics: one call for a named event and one for the result, both taking
 * parameters, clicks, launch type and an optional step.
 */
package ru.telvoro.teldedex.infrastructure.analytics

import ru.telvoro.businessmodel.OcrLaunchType

interface NdflAnalyticsEventHandler {

    fun trackOcrEvent(
        event: String,
        additionalParams: Map<String, Any>,
        clicks: ArrayList<Any>,
        requestType: OcrLaunchType,
        step: String?
    )

    fun trackOcrResult(
        additionalParams: Map<String, Any>,
        clicks: ArrayList<Any>,
        requestType: OcrLaunchType,
        step: String?
    )
}
