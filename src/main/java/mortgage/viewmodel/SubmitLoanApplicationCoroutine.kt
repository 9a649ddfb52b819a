/*
 * Marks a request in progress, submits an application for the optional flow, records a success
 * analytics event, clears the flag and opens phone verification for the new application number.
 */
package mortgage.viewmodel

import app.analytics3.ActionType2
import app.analytics3.AppIdParam
import app.analytics3.OpenScreenType
import app.analytics3.ResponseType

internal suspend fun PromoDetailsViewModel.submitLoanApplication() {
    updateState { copy(isRequestInProgress = true) }
    val flow = requestEntity?.flow
    val createdApplication = applicationInteractor.submitApplicationFlow(
        flow = flow
    )

    trackAnalytics(
        screen = OpenScreenType.SUMMARY,
        action = ActionType2.CREATE_LOAN_APPLICATION,
        response = ResponseType.SUCCESS,
        AppIdParam(createdApplication.appNumber),
    )

    // If submitApplicationFlow throws, this line is not reached and the flag stays set.
    updateState { copy(isRequestInProgress = false) }
    // requireNotNull throws IllegalArgumentException on a null appNumber, after the analytics
    // event was already sent.
    router.openPhoneVerification(
        appNumber = requireNotNull(createdApplication.appNumber),
    )
}
