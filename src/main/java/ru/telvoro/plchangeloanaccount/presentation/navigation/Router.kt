/*
 * Declares the navigation actions the presentation layer can request: going back or closing,
 * showing errors and messages, opening loans, documents, applications, support, home, contacts and
 * links, and showing a success screen.
 */
package ru.telvoro.plchangeloanaccount.presentation.navigation

import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexWidgetEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmDataEntity
import ru.telvoro.plchangeloanaccount.presentation.ui.activity.PridaVexActivity

interface Router {

    fun goBack()

    fun closeScreen()

    fun close()

    fun navigateUp()

    fun showError(applicationId: String)

    fun showMessage(title: String, message: String)

    fun openLoan(loanId: String, loanType: LoanType)

    fun openLoanInfo(loanId: String, loanType: LoanType)

    fun openDocument(loanId: String)

    /**
     * Opens the choice among several linked loans of the account.
     */
    fun openConditions(accountNumber: String, requestDetails: List<ThirdPersonConfirmDataEntity>)

    fun openPridaVexScreen(screenType: PridaVexActivity)

    fun openApplication(
        applicationId: String,
        screenType: PridaVexWidgetEntity.PridaVexApplicationType,
    )

    /**
     * Declared suspend, so it must be called from a coroutine, unlike every other method here.
     */
    suspend fun showSuccessScreen(params: SuccessScreenParams)

    fun openSupport(title: String, text: String)

    fun openHome()

    fun openContact(applicationId: String)

    fun openUrl(url: String)

    fun openExternalLink(title: String, url: String)

    /**
     * Takes a single confirmation entity, whereas openConditions takes a list of them together
     * with an account number.
     */
    fun openConfirmation(confirmData: ThirdPersonConfirmDataEntity)
}
