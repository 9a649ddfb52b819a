/*
 * Reports failures of the resume flow, and the listener value picks the branch. With 0, the work
 * goes to handleResumeError. Any other value clears the in-progress flag on the current CanResume
 * state and shows the resume error message.
 */
package app.templates.presenter

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.valvorio.R
import ru.telvoro.valvorio.presentation.model.ralrolio.ResumeBottomSheetState

class ResumeErrorConsumer(
    private val delegate: RalroLioViewModel,
    private val listener: Int
) : ConsumerForAll {

    override fun consume(error: RmException) {
        when (listener) {
            0 -> {
                delegate.launchCoroutine { delegate.handleResumeError() }
            }
            else -> {
                // The cast throws ClassCastException unless the bottom sheet is in its CanResume
                // state.
                val currentState = delegate.stateData as ResumeBottomSheetState.CanResume
                val updatedState = currentState.copy(isResumingInProgress = false)
                delegate.stateData = updatedState
                delegate.router.showErrorMessage(delegate.resourceManager.getString(R.string.templates_v2_resume_error))
            }
        }
    }
}
