/*
 * Declares analytics events for the survey flow. A generic trackEvent takes AnalyticsParams,
 * beside specific trackers for page and step opens, question answers, list, item and result
 * displays, errors, toggles, consents, flags, session end and flow completion. Many trackers take
 * the question count or a current index with the question list, and that index is nullable in
 * several of them.
 */
package ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics

import app.analytics8.AnalyticsParams
import zalrera.survey.edit.EditQuestionModel
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.SurveyQuestionEntity
import app.util2.ListFormatter
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.QuestionModel

interface EvriLioAnalytics {
    fun trackEvent(params: AnalyticsParams)

    fun trackFieldChange(qtyQuestions: Int, buttonName: String, isSuccess: Boolean)

    fun trackSurveyCompletedResult(qtyQuestions: Int, isSuccess: Boolean)

    fun trackPageOpen(result: String)

    fun trackSessionEnd()

    fun trackButtonClick()

    fun trackProfileError()

    fun trackStepOpen(qtyQuestions: Int)

    fun trackListShown(index: Int, questions: List<QuestionModel>)

    /**
     * answerId is nullable, so this can be sent with no chosen answer, while answers arrive
     * wrapped in a ListFormatter of SurveyAnswerModel.
     */
    fun trackSurveyQuestion(
        qtyQuestions: Int,
        question: SurveyQuestionEntity,
        questionIndex: Int,
        answers: ListFormatter<SurveyAnswerModel>,
        buttonName: String,
        answerId: String?,
    )

    fun trackResultsShown(index: Int?, questions: List<QuestionModel>, buttonName: String)

    fun trackItemsShown(index: Int?, questions: List<QuestionModel>)

    fun trackError(elementName: String?)

    /**
     * prefilled and buttonName are nullable, while actionType and sheetType must always be given.
     */
    fun trackSelectionEvent(
        prefilled: Boolean?,
        actionType: String,
        sheetType: String,
        buttonName: String?,
    )

    fun trackFlowComplete()

    fun trackToggle(prefilled: Boolean)

    fun trackConsent(prefilled: Boolean)

    fun trackFlagChange(name: String, flag: Boolean)

    /**
     * question is an EditQuestionModel from the edit survey package and may be null.
     */
    fun trackQuestionAnswer(qtyQuestions: Int, buttonName: String, question: EditQuestionModel?)

    fun trackSurveyAnswer(
        buttonName: String,
        index: Int?,
        answerId: String?,
        questions: List<QuestionModel>,
    )
}
