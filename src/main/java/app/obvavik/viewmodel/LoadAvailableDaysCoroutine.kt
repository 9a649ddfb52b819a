/*
 * Fetches the loan's repayment days and replaces the screen state. A null or empty day list yields
 * an Error built from the not-available reason. Otherwise it yields Content with those days, no
 * selected day and an empty tip.
 */
package app.obvavik.viewmodel

import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikState
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikTipState

suspend fun PersonalLoanObvaVikViewModel.loadAvailableDays() {
    val repaymentData = repository.getRepaymentDays(loanId)
    if (repaymentData.availableRepaymentDays.isNullOrEmpty()) {
        // If the list is empty and no reason is given either, requireNotNull throws
        // IllegalArgumentException and the state is not updated.
        val notAvailableReason = requireNotNull(repaymentData.notAvailableReason)
        updateState(
            PersonalLoanObvaVikState.Error(
                title = notAvailableReason.title,
                text = notAvailableReason.text
            )
        )
    } else {
        val availableRepaymentDays = requireNotNull(repaymentData.availableRepaymentDays)
        updateState(
            PersonalLoanObvaVikState.Content(
                selectedDay = null,
                days = availableRepaymentDays,
                tip = PersonalLoanObvaVikTipState.Empty
            )
        )
    }
}
