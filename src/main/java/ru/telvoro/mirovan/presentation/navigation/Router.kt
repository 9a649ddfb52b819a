/*
 * Declares the navigation contract for the MiroVan screens. A NavigationHandler is handed in
 * through attachNavigationHandler. The other methods open screens, links, documents, sheets and
 * error messages, or close and go back.
 */
package ru.telvoro.mirovan.presentation.navigation

import app.util2.ListFormatter
import java.util.UUID
import app.loanrequest.widget.LoanRequestAction
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.mirovan.infrastructure.analytics.ProofIncomeAnalyticsEventHandler
import ru.telvoro.mirovan.presentation.model.LoanRequestModel

interface Router {

    fun attachNavigationHandler(navigationHandler: NavigationHandler)

    fun closeScreen()

    fun openSigning(requestWidgetModel: LoanRequestModel, vectorStart: PersonalLoanEntryPoint)

    fun openLoanDecline(requestWidgetModel: LoanRequestModel)

    fun openHome()

    fun openRequestStatus(requestWidgetModel: LoanRequestModel)

    fun goBack()

    fun openUrl(link: String)
    fun openLink(link: String)

    fun openAllRequests()
    fun openDeeplinkDestination(destination: DeeplinkDestinationType)

    /**
     * Each call without a uuid gets a fresh random UUID. onFailure defaults to doing nothing,
     * requestType defaults to MORTGAGE, and callers must always pass onSuccess. Implementations
     * inherit these defaults and cannot redeclare them.
     */
    fun openRequestFlow(
        uuid: UUID = UUID.randomUUID(),
        onSuccess: () -> Unit,
        onFailure: () -> Unit = {},
        requestType: LoanRequestModel.RequestType = LoanRequestModel.RequestType.MORTGAGE,
    )

    /**
     * loanId is passed as a separate String alongside requestWidgetModel, together with the
     * handler for proof-of-income analytics events.
     */
    fun openProofIncome(
        requestWidgetModel: LoanRequestModel,
        analyticsEventHandler: ProofIncomeAnalyticsEventHandler,
        loanId: String,
    )

    /**
     * Takes the request id as a UUID, while openRequestByType and openPartnerOffers take
     * a nullable String instanceId.
     */
    fun openRequestResult(requestId: UUID, action: LoanRequestAction)

    fun openDocument(uri: String)

    fun openSheet(requests: ListFormatter<LoanRequestModel>)

    fun showError(errorMessage: String)

    fun openNotifyMe()

    fun openRequestByType(
        instanceId: String,
        loanRequestType: LoanRequestModel.RequestType,
    )

    fun openRefinanceLoansChoice(loanEntryPoint: PersonalLoanEntryPoint)

    fun openPartnerOffers(
        loanEntryPoint: PersonalLoanEntryPoint,
        instanceId: String,
    )

    fun openCoolingPeriod(
        requestWidgetModel: LoanRequestModel,
        loanEntryPoint: PersonalLoanEntryPoint,
    )

}
