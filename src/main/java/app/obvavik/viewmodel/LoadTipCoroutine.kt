/*
 * Asks the repository for a tip about a newly picked day and writes it into the Content state,
 * leaving everything else in that state as it was. A null tip becomes the Empty tip state.
 */
package app.obvavik.viewmodel

import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikState
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikTipState

suspend fun PersonalLoanObvaVikViewModel.loadTip(day: Int) {
    val tip = repository.changePaymentDay(loanId, day).tip
    val tipState: () -> PersonalLoanObvaVikTipState = {
        if (tip != null) {
            PersonalLoanObvaVikTipState.Data(
                title = tip.title,
                text = tip.text,
                graphic = tip.graphic
            )
        } else {
            PersonalLoanObvaVikTipState.Empty
        }
    }
    // Any state other than Content is returned unchanged, and the tip lambda is then never called.
    updateState { state ->
        if (state is PersonalLoanObvaVikState.Content) state.copy(tip = tipState()) else state
    }
}
