/*
 * Declares the navigation actions the feature's screens request. These cover going back, closing,
 * opening account, settings, bank and confirmation screens, and showing approved banks or an
 * error.
 */
package ru.telvoro.bralelor.presentation.navigation

import app.dispatch8.ChartFunctionReference
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.ApprovedBankModel
import ru.telvoro.bralelor.presentation.ui.activity.BraleLorActivity

interface Router {
    fun goBack()

    fun closeScreen()

    fun openAccountList()

    fun openSettings()

    fun openBankDetails(accountId: String)

    fun openConfirmation(title: String, message: String, isSuccessNeeded: Boolean, findBank: ChartFunctionReference)

    fun openBankSelection(accountId: String)

    fun openAllowedBanks()

    /**
     * Receives the bank list directly, unlike openAllowedBanks, which takes no arguments.
     */
    fun showApprovedBanks(approvedBanks: List<ApprovedBankModel>)

    fun showError()

    /**
     * BraleLorActivity calls this from onVisible, so the router targets the visible
     * instance.
     */
    fun bindActivity(activity: BraleLorActivity)
}
