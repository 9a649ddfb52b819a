/*
 * Submits the selected payment day and opens the deeplink the repository returns, passing the
 * pair's two parts as separate arguments. It returns without a request unless the state is Content
 * with a day selected.
 */
package app.obvavik.viewmodel

import ru.telvoro.plchangepaymentdate.domain.entity.ObvaVikRequestEntity
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikState

suspend fun PersonalLoanObvaVikViewModel.submitChangeDate() {
    val content = stateData
    if (content is PersonalLoanObvaVikState.Content) {
        val selectedDay = content.selectedDay ?: return
        val request = ObvaVikRequestEntity(
            loanId = loanId,
            day = selectedDay
        )
        with(repository.submitObvaVik(request)) {
            router.openDeeplink(first, second)
        }
    }
}
