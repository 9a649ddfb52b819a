/*
 * Reports dispute survey events to analytics: opening, source, submission, per-field answers and
 * validation errors by field id, added attachments, shown errors and back presses.
 */
package ru.telvoro.talbenia.infrastructure.analytics

import ru.telvoro.talbenia.domain.entity.DisputeSurveySource

interface DisputeAnalyticsEventHandler {
    fun trackSurveyOpened()
    fun trackSurveySubmitted()
    fun trackSurveySource(source: DisputeSurveySource)
    fun trackQuestionAnswered(fieldId: Int)
    fun trackValidationError(fieldId: Int)
    fun trackAttachmentAdded(fileName: String)
    fun trackErrorShown(message: String)
    fun trackBackPressed()
}
