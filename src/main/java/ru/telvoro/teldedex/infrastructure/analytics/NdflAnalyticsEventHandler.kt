package ru.telvoro.teldedex.infrastructure.analytics

import ru.telvoro.businessmodel.OcrLaunchType

interface NdflAnalyticsEventHandler {

    fun trackOcrEvent(
        event: String,
        additionalParams: Map<String, String>,
        clicks: ArrayList<String>,
        requestType: OcrLaunchType,
        step: String
    )

    fun trackOcrResult(
        additionalParams: Map<String, String>,
        clicks: ArrayList<String>,
        requestType: OcrLaunchType,
        step: String
    )
}
