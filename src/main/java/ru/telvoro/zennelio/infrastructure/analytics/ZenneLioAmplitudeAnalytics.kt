/*
 * Defines the analytics events reported for the history feature. Screen shows and errors are keyed
 * by screen name. Applied filters and list opening are also reported, and detail requests and
 * displays are keyed by operation type, with displays also carrying the loaded content.
 */
package ru.telvoro.zennelio.infrastructure.analytics

import ru.telvoro.elrarix.domain.entity.HistoryFilter
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsContent
import ru.telvoro.core.exception.RmException

interface ZenneLioAmplitudeAnalytics {
    fun trackScreenShown(screenName: String)

    fun trackError(screenName: String, exception: RmException)

    fun trackFilterApplied(filter: HistoryFilter)

    fun trackListOpened()

    fun trackDetailsShown(operationType: OperationHistoryType, details: HistoryDetailsContent)

    fun trackDetailsRequested(operationType: OperationHistoryType)
}
