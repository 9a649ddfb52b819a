/*
 * Declares this feature's navigation: screens chosen by tariff type, documents by name and URL,
 * spreadsheets by their info data, plus support, going back and a keyed confirmation that reports
 * through a result handler.
 */
package ru.telvoro.valdetor.presentation.navigation

import confirmation.ConfirmationParams
import handlers.ResultHandler
import ru.telvoro.businessmodel.valdetor.TariffsType
import ru.telvoro.valdetor.presentation.model.SpreadSheetInfoData
import ru.telvoro.valdetor.presentation.ui.activity.ValdeTorActivity

interface Router {

    /**
     * Accepts only ValdeTorActivity or a subclass, not any activity.
     */
    fun bindActivity(activity: ValdeTorActivity)

    fun openMain()

    fun openTariffComparison(selectedTabId: TariffsType)

    fun openLimitsSettings()

    fun openTariffDetails(selectedTariffType: TariffsType)

    fun openDocument(
        documentName: String,
        documentUrl: String
    )

    fun openSpreadSheet(spreadSheetInfoData: SpreadSheetInfoData)

    fun openSupport()

    fun goBack()

    /**
     * The return type is Any?, so callers get no typed result and must handle null.
     */
    fun confirmAction(
        key: String,
        params: ConfirmationParams,
        handler: ResultHandler
    ): Any?
}
