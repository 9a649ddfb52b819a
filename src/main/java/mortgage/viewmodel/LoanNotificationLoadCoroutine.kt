/*
 * Sets state to Loading, then confirms the deal when the type is INSURANCE or rejects it for any
 * other type, maps the result and sets Ready.
 */
package mortgage.viewmodel

import ru.telvoro.sybeza.domain.entity.LoanNotificationRequestEntity
import ru.telvoro.sybeza.presentation.model.loannotification.LoanNotificationState

internal suspend fun LoanNotificationViewModel.loadLoanNotification() {
    val arguments = arguments
    updateState(LoanNotificationState.Loading)
    val rawModel = if (arguments.type == LoanNotificationRequestEntity.NotificationType.INSURANCE) {
        dealRepository.confirmDeal(arguments.dealNumber)
    } else {
        dealRepository.rejectDeal(arguments.dealNumber)
    }
    val model = mapper.mapLoanNotification(rawModel)
    updateState { LoanNotificationState.Ready(model) }
}
