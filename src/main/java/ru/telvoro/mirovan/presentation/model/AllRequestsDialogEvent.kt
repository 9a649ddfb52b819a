/*
 * Dialog view events for selecting a request or closing one, each carrying the affected request
 * model.
 */
package ru.telvoro.mirovan.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AllRequestsDialogEvent : CoreViewEvent {

    data class RequestClick(val requestModel: LoanRequestModel) : AllRequestsDialogEvent

    data class CloseRequestClick(val requestModel: LoanRequestModel) : AllRequestsDialogEvent

}
