/*
 * Defines the closed set of user actions the screen reports: clicks without context are singleton
 * data objects, and clicks needing context are data classes carrying tariff ids, names, URLs or
 * spreadsheet data.
 */
package ru.telvoro.valdetor.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ValdeTorEvent : CoreViewEvent {

    data object BackClicked : ValdeTorEvent

    /**
     * spreadSheetInfoData defaults to null, so callers without a spreadsheet can omit it.
     */
    data class ButtonRowClicked(
        val type: ValdeTorUiState.Content.TariffItem.ButtonRow.Type,
        val parentIds: List<Long>,
        val spreadSheetInfoData: SpreadSheetInfoData? = null
    ) : ValdeTorEvent

    data object HowToSetLimitsForSbpAndServicePaymentsClicked : ValdeTorEvent

    data object HowToSetLimitsForPaymentsAndWithdrawalsClicked : ValdeTorEvent

    data class FullTariffClicked(
        val parentIds: List<Long>,
        val displayName: String,
        val pdfUrl: String
    ) : ValdeTorEvent

    data object RetryClicked : ValdeTorEvent
}
