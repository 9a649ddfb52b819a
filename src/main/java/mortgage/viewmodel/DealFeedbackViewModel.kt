/*
 * Keeps a feedback comment for one deal and sends it through the repository. Typed text enters
 * state only while it fits the length limit, and a send click runs in a context that raises
 * isEmailSending before the work and clears it in finally.
 */
package mortgage.viewmodel

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.repo.MortgageDealRepository
import ru.telvoro.sybeza.presentation.model.dealfeedback.DealFeedbackEvent
import ru.telvoro.sybeza.presentation.model.dealfeedback.DealFeedbackState
import ru.telvoro.sybeza.presentation.navigation.Router

class DealFeedbackViewModel(
    private val dealNumber: String,
    private val dealRepository: MortgageDealRepository,
    internal val router: Router,
) : BaseViewModel<DealFeedbackState, CoreViewEvent>(DealFeedbackState("", false)) {

    private val emailSendingContext = viewModelUiContext {
        updateState { copy(isEmailSending = true) }
    } finally {
        updateState { copy(isEmailSending = false) }
    }

    fun onViewEvent(viewEvent: DealFeedbackEvent) {
        when (viewEvent) {
            DealFeedbackEvent.BackClick -> {
                router.openErrorMessage(null)
            }
            is DealFeedbackEvent.OnCommentChanged -> {
                // A 1001-character value is dropped whole, so state keeps the last accepted
                // comment rather than a cut one.
                if (viewEvent.value.length <= 1000) {
                    updateState { copy(comment = viewEvent.value) }
                }
            }
            DealFeedbackEvent.SendEmailClick -> {
                launchCoroutine(emailSendingContext) {
                    // The comment is read from state at send time, so the latest accepted text is
                    // sent.
                    dealRepository.submitFeedback(
                        dealNumber = dealNumber,
                        feedback = stateData.comment
                    )
                    // Reached only when submitFeedback returns without throwing.
                    router.openErrorMessage(null)
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // An event of any other type fails this cast with ClassCastException.
        onViewEvent(event as DealFeedbackEvent)
    }
}
