/*
 * Reports dispute-flow events to AmplitudeActions, each tagged with the client's category id and
 * segment read from ClientManager at send time. Two fields carry state between calls: the source
 * set by trackSurveySource is attached to every event as dispute_source, and a flag set by
 * trackSurveyOpened stops trackValidationError from sending anything. Calling trackSurveySource
 * before the other methods is what gives their events a non-null source.
 */
package app.dispute.analytics

import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.talbenia.AmplitudeActions
import ru.telvoro.talbenia.domain.entity.DisputeSurveySource
import ru.telvoro.talbenia.infrastructure.analytics.DisputeAnalyticsEventHandler

internal class AmplitudeDisputeAnalytics(
    private val amplitudeActions: AmplitudeActions,
    private val clientManager: ClientManager,
) : DisputeAnalyticsEventHandler {

    /**
     * Holds the value from the latest trackSurveySource call; until then, every event sends a null
     * dispute_source.
     */
    private var source: DisputeSurveySource? = null
    /**
     * Set only by trackSurveyOpened and never cleared in this class, so once true it stays true
     * for the life of the instance.
     */
    private var surveyClosed: Boolean = false

    /**
     * Sends Dispute_Error with the given code as dispute_error_code.
     */
    override fun trackAttachmentAdded(errorCode: String) {
        amplitudeActions.sendEvent(
            "Dispute_Error",
            mapOf(
                "client_category_id" to clientManager.categoryId,
                "segment" to clientManager.segment,
                "dispute_source" to source?.name,
                "dispute_error_code" to errorCode
            )
        )
    }

    /**
     * Sends no event; it only sets the flag checked by trackValidationError.
     */
    override fun trackSurveyOpened() {
        surveyClosed = true
    }

    override fun trackSurveySubmitted() {
        amplitudeActions.sendEvent(
            "Dispute_Started",
            mapOf(
                "client_category_id" to clientManager.categoryId,
                "segment" to clientManager.segment,
                "dispute_source" to source?.name
            )
        )
    }

    override fun trackSurveySource(source: DisputeSurveySource) {
        this.source = source
    }

    /**
     * Sends Dispute_Closed with close reason "cross" regardless of the flag, unlike
     * trackValidationError.
     */
    override fun trackQuestionAnswered(questionIndex: Int) {
        amplitudeActions.sendEvent(
            "Dispute_Closed",
            mapOf(
                "client_category_id" to clientManager.categoryId,
                "segment" to clientManager.segment,
                "dispute_question_id" to questionIndex,
                "dispute_close_reason" to "cross",
                "dispute_source" to source?.name
            )
        )
    }

    /**
     * A back press is reported under the event name Dispute_Success.
     */
    override fun trackBackPressed() {
        amplitudeActions.sendEvent(
            "Dispute_Success",
            mapOf(
                "client_category_id" to clientManager.categoryId,
                "segment" to clientManager.segment,
                "dispute_source" to source?.name
            )
        )
    }

    override fun trackValidationError(questionIndex: Int) {
        // After trackSurveyOpened has been called, the "terminate" Dispute_Closed event is
        // dropped.
        if (surveyClosed) return
        amplitudeActions.sendEvent(
            "Dispute_Closed",
            mapOf(
                "client_category_id" to clientManager.categoryId,
                "segment" to clientManager.segment,
                "dispute_question_id" to questionIndex,
                "dispute_close_reason" to "terminate",
                "dispute_source" to source?.name
            )
        )
    }

    /**
     * The deeplink argument is sent as is, alongside the source.
     */
    override fun trackErrorShown(deeplink: String) {
        amplitudeActions.sendEvent(
            "Dispute_Transaction_Not_Found_Message_Item_Clicked",
            mapOf(
                "client_category_id" to clientManager.categoryId,
                "segment" to clientManager.segment,
                "dispute_source" to source?.name,
                "deeplink" to deeplink,
            )
        )
    }

}
