/*
 * Edits a loan application comment held in screen state. On save or remove, it sends the comment
 * to the repository and then returns to the item screen. Typed text goes into state only while it
 * is within the length limit. Failures of the save or remove request go through the shared
 * handler, which offers a failure action that resends the comment currently in state.
 */
package mortgage.viewmodel

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.requestcomment.RequestCommentEvent
import ru.telvoro.sybeza.presentation.model.requestcomment.RequestCommentState
import ru.telvoro.sybeza.presentation.navigation.Router
import textutils.prepareComment

/**
 * initialComment keeps the saved comment as received, while comment starts from the result of
 * prepareComment.
 */
class RequestCommentViewModel(
    internal val appNumber: String,
    savedComment: String?,
    internal val router: Router,
    internal val loanApplicationRepository: MortgageLoanApplicationRepository,
) : BaseViewModel<RequestCommentState, CoreViewEvent>(
    initialState = RequestCommentState(
        initialComment = savedComment,
        comment = savedComment.prepareComment(),
    )
) {

    // Shared error handler for both the save and the remove request
    private val networkErrorHandler: (Throwable) -> Unit = { error ->
        onError(
            failureAction = { updateComment(stateData.comment) },
            error = error,
        )
    }

    /**
     * A null comment stays null after the safe trim, which is how RemoveComment clears it.
     * Navigation back happens only after the repository call returns without throwing.
     */
    private fun updateComment(comment: String?) {
        launchCoroutine(
            onError = networkErrorHandler,
            block = {
                loanApplicationRepository.updateComment(
                    appNumber = appNumber,
                    text = comment?.trim(),
                )
                router.openItemById(itemId = null)
            }
        )
    }

    fun handleEvent(viewEvent: RequestCommentEvent) {
        when (viewEvent) {

            RequestCommentEvent.BackClick -> router.openItemById(
                itemId = null
            )

            RequestCommentEvent.SaveComment -> updateComment(
                comment = stateData.comment
            )

            RequestCommentEvent.RemoveComment -> updateComment(comment = null)

            is RequestCommentEvent.OnCommentChanged -> {
                // Edits longer than 1500 characters are ignored and the previous text stays. For
                // example, a paste that makes the value 1501 characters long leaves comment
                // unchanged. Length counts UTF-16 chars.
                if (viewEvent.value.length <= 1500) updateState {
                    copy(comment = viewEvent.value)
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a RequestCommentEvent throws ClassCastException.
        handleEvent(event as RequestCommentEvent)
    }
}
