/*
 * User actions a view can emit as CoreViewEvent values; each case is a singleton data object with
 * no payload.
 */
package ru.telvoro.sybeza.presentation.model.securedloan

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Because the class is sealed, a when over its five cases is exhaustive without an else branch.
 */
sealed class SecuredLoanApprovedEvent : CoreViewEvent {
    data object BackClick : SecuredLoanApprovedEvent()

    data object ReviseAnOrderClick : SecuredLoanApprovedEvent()

    data object HasReportClick : SecuredLoanApprovedEvent()

    data object HowToOrderReportClick : SecuredLoanApprovedEvent()

    data object GoToRecommendedListClick : SecuredLoanApprovedEvent()
}
