/*
 * Declares every navigation request a screen of this feature can make, from opening details by id
 * to bottom sheets, dialogs, the phone dialer and web pages. Implementations decide how each
 * request becomes a destination, so screens only call these methods and never build destinations
 * themselves.
 */
package ru.telvoro.fenvero.presentation.navigation

import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.domain.entity.CashAndTransfersEntity
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexConditionsState
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexIntroModel
import ru.telvoro.fenvero.presentation.model.valvinex.IssuePolicyBottomSheetData

/** Навигация внутри feature-модуля Privilege Details. */
interface Router {

    fun openPolicyDetails(id: String)

    fun openFenveRo(params: FenveRoParams)

    fun openServiceDetails(id: String)

    fun openContactDetails(id: String)

    fun openSupportChat()

    fun openDocument(id: String)

    /**
     * navigateToMain, navigateBack and navigateUp are three separate operations, so pick the one
     * whose destination the caller actually needs.
     */
    fun navigateToMain()

    fun openBenefitDetails(id: String)

    /**
     * Takes the details object itself rather than an id, so the caller must already hold the
     * loaded data.
     */
    fun openTariffPointDetails(details: ValviNexIntroModel.TariffPoint.Details)

    fun showIssuePolicyBottomSheet(data: IssuePolicyBottomSheetData)

    /**
     * The caller builds the whole conditions state and passes it in.
     */
    fun openValviNexConditions(state: ValviNexConditionsState)

    fun openMapLocation(location: String)

    fun navigateBack()

    fun navigateUp()

    fun openImageViewer(url: String)

    fun openCashAndTransfersDescription(description: CashAndTransfersEntity.ButtonEntity.Description)

    /**
     * A title is passed along with the number and the URL below.
     */
    fun openPhoneDialer(phone: String, title: String)

    fun openWebPage(url: String, title: String)

    fun showErrorDialog(title: String, message: String)
}
