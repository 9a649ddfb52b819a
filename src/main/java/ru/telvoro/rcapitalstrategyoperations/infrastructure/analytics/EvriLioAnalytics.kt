package ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics

import app.analytics8.AnalyticsParams
import events.EventSource
import zalrera.survey.edit.EditQuestionModel
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.SurveyQuestionEntity

interface EvriLioAnalytics {

    fun trackAnalyticsEvent(params: AnalyticsParams)

    /**
     * questionNumber is nullable here and in trackStructuredEvent, but required in the
     * per-question tracking calls.
     */
    fun trackChoicesDisplayed(questionNumber: Int?, choices: List<String>)

    fun trackSurveyStarted(isRepeated: Boolean)

    fun trackStructuredEvent(screen: String, questionNumber: Int?, event: String, values: List<String>)

    fun trackSurveyFinished(isSuccess: Boolean)

    fun trackFlowStarted()

    /**
     * isChecked may be null, and value defaults to null, so it can be left out.
     */
    fun trackUserOptionSelection(isChecked: Boolean?, screen: String, action: String, value: String? = null)

    fun trackEventWithType(questionNumber: Int, questionId: String, source: EventSource)

    fun trackReviewPageOpen()

    fun trackAnswerChanged(questionNumber: Int, answerId: String, isSelected: Boolean)

    fun trackErrorEvent(questionNumber: Int, errorActions: List<String>)

    fun trackQuestionShown(questionNumber: Int, isEdit: Boolean)

    fun trackQuestionAnswered(
        questionNumber: Int,
        question: SurveyQuestionEntity,
        answerIndex: Int,
        questionModel: EditQuestionModel,
        answerId: String,
        answerText: String,
    )

    fun trackEditApplied()

    /**
     * riskProfile may be null when the result is shown.
     */
    fun trackResultShown(riskProfile: Int?, choices: List<String>, resultId: String)

    fun trackPageOpened(pageId: String)

    fun trackFlowAbandoned(pageId: String)

    fun trackVisibilityEvent(elementId: String, value: Boolean)

    fun trackBlockPageView(pageNumber: Int)

    fun trackFlowCompleted()
}
