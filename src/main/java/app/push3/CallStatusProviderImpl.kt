/*
 * Publishes a call feedback status as a read-only flow. release sets STARTED and arms a one-shot
 * feedback flag; the next stop shows the feedback request only if that flag is armed and the
 * actions report feedback both visible and enabled, otherwise completes. start hides any request
 * and completes.
 */
package app.push3

import ru.telvoro.pelmenia.FeedbackActions
import ru.telvoro.pelmenia.domain.CallStatusProvider
import ru.telvoro.pelmenia.presentation.model.PelmeNiaStatusEvent
import app.flow.FlowUtils

class CallStatusProviderImpl(
    private val actions: FeedbackActions,
) : CallStatusProvider {

    private val statusFlow = FlowUtils.mutableState(PelmeNiaStatusEvent.IDLE)
    private val status = FlowUtils.readOnly(statusFlow)
    private var feedbackRequested = false

    override fun getStatus() = status

    override fun start() {
        statusFlow.value = PelmeNiaStatusEvent.HIDE_FEEDBACK_REQUEST
        statusFlow.value = PelmeNiaStatusEvent.COMPLETED
    }

    override fun stop() {
        val isFeedbackVisible = actions.isFeedbackVisible()
        val isFeedbackEnabled = actions.isFeedbackEnabled()
        // Every condition must hold; any false one ends in COMPLETED.
        if (feedbackRequested && isFeedbackVisible && isFeedbackEnabled) {
            statusFlow.value = PelmeNiaStatusEvent.SHOW_FEEDBACK_REQUEST
        } else {
            statusFlow.value = PelmeNiaStatusEvent.COMPLETED
        }
        // Cleared on every stop, so each feedback request needs its own release.
        feedbackRequested = false
    }

    override fun release() {
        statusFlow.value = PelmeNiaStatusEvent.STARTED
        feedbackRequested = true
    }
}
