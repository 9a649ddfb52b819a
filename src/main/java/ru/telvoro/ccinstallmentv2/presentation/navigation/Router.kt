/*
 * Declares navigation, messaging and bottom-sheet actions; only showSuccessScreen suspends, so it
 * must be called from a coroutine.
 */
package ru.telvoro.ccinstallmentv2.presentation.navigation

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsCardModel

interface Router {
    suspend fun showSuccessScreen(params: SuccessScreenParams)
    fun showMessage(title: String, message: String)
    fun openHelp()
    fun openAccountSelection()
    fun openPeriodSelection()
    fun showBottomSheet(model: OptionDetailsCardModel.AdditionalInfoModel.BottomSheetModel)
    fun close()
    fun goBack()
}
