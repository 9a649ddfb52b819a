/*
 * Declares the screen transitions and feedback calls of the loan application and signing flow:
 * messages, errors, a progress toggle and navigation to the loan, document, conditions and
 * cooling-period screens. Implementations receive their NavigationHandler from outside through
 * attachNavigationHandler.
 */
package ru.telvoro.syridor.presentation.navigation

import ru.telvoro.syridor.presentation.model.DocumentParams
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2PersonalLoanConditionsEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppCoolingPeriodEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Navigation and UI actions for the approved-application signing flow. EvvoLixDetailsActivity
 * passes its handler in through attachNavigationHandler on each onNavigationAttached call.
 */
interface Router {

    fun close()

    fun showMessage(bundle: MessageBundle)

    fun showError(message: String)

    /**
     * Passing true shows the progress indicator, and false hides it.
     */
    fun showProgress(show: Boolean)

    fun attachNavigationHandler(handler: NavigationHandler)

    fun openApprovedApps()

    /**
     * Loan-related targets all receive the same PersonalLoanEntryPoint along with their own data.
     */
    fun openLoanApplication(entity: LoanAppEntity, entryPoint: PersonalLoanEntryPoint)

    fun openDocumentSigning(params: DocumentParams, entryPoint: PersonalLoanEntryPoint)

    fun openSigningCompleted()

    fun openMainScreen()

    fun openHome()

    /**
     * Requires the loan id, the entry point and the conditions entity together, and none of them
     * may be null.
     */
    fun openLoanConditions(
        loanId: String,
        entryPoint: PersonalLoanEntryPoint,
        conditions: MiroVanV2PersonalLoanConditionsEntity
    )

    /**
     * Takes a display title together with the link to open.
     */
    fun openDocumentLink(title: String, link: String)

    fun openOverallCost()

    fun openCoolingPeriod(
        coolingPeriodEntity: LoanAppCoolingPeriodEntity,
        entryPoint: PersonalLoanEntryPoint
    )
}
