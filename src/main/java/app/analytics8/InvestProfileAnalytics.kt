/*
 * Builds product analytics events for an investment-profile survey flow and sends each through
 * AmplitudeActions.sendEvent, with a fixed event name and a map built from the method's arguments.
 * trackEvent stores an AnalyticsParams context, and every other method reads it to add the source
 * and strategy details, so trackEvent should be called before them; until then those values are
 * null. The survey methods take a question list and an index. From the question at that index they
 * report the first checked answer as the previous choice and the answer matching answerId as the
 * new one. Some maps go through filterNonNullValues before sending, while the others pass nullable
 * values unchanged.
 */
package app.analytics8

import collections.filterNonNullValues
import app.cylalia.resources.StringIds
import app.util2.ListFormatter
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel
import zalrera.survey.edit.EditQuestionModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalstrategyoperations.AmplitudeActions
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.SurveyQuestionEntity
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.EvriLioAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.QuestionModel

/**
 * resourceManager is used only by trackToggle, to read a button label.
 */
class InvestProfileAnalytics(
    private val amplitudeActions: AmplitudeActions,
    val resourceManager: ResourceManager
) : EvriLioAnalytics {

    /**
     * trackEvent sets this context and every send method reads it. All three fields start null,
     * and each trackEvent call replaces the whole object instead of merging single fields.
     */
    private var analyticsParams = AnalyticsParams()

    /**
     * Sends nothing itself. It only swaps the stored context, so every event sent afterwards
     * carries the new source and strategy values.
     */
    override fun trackEvent(params: AnalyticsParams) {
        analyticsParams = params
    }

    /**
     * The map is not filtered, so a context field that was never set is sent as null next to the
     * caller's count, success flag and button name.
     */
    override fun trackFieldChange(qtyQuestions: Int, buttonName: String, isSuccess: Boolean) {
        amplitudeActions.sendEvent(
            "security_invest_profile_survey_completed_result_clicked", mapOf(
                "source" to analyticsParams.source,
                "strategy_name" to analyticsParams.strategyName,
                "strategy_type" to analyticsParams.strategyType,
                "qty_questions" to qtyQuestions,
                "is_success" to isSuccess,
                "button_name" to buttonName
            )
        )
    }

    /**
     * Carries the same fields as trackFieldChange except button_name, under its own event name.
     */
    override fun trackSurveyCompletedResult(qtyQuestions: Int, isSuccess: Boolean) {
        amplitudeActions.sendEvent(
            "security_invest_profile_survey_completed_result", mapOf(
                "source" to analyticsParams.source,
                "strategy_name" to analyticsParams.strategyName,
                "strategy_type" to analyticsParams.strategyType,
                "qty_questions" to qtyQuestions,
                "is_success" to isSuccess
            )
        )
    }

    /**
     * result is passed through unchanged as strategy_match.
     */
    override fun trackPageOpen(result: String) {
        amplitudeActions.sendEvent(
            "security_invest_profile_survey_review_answers_result_displayed", mapOf(
                "source" to analyticsParams.source,
                "strategy_name" to analyticsParams.strategyName,
                "strategy_type" to analyticsParams.strategyType,
                "strategy_match" to result
            )
        )
    }

    /**
     * Sends only the three context fields. trackButtonClick and trackProfileError below have the
     * same shape and differ only in event name.
     */
    override fun trackSessionEnd() {
        amplitudeActions.sendEvent(
            "security_invest_profile_initial_screen", mapOf(
                "source" to analyticsParams.source,
                "strategy_name" to analyticsParams.strategyName,
                "strategy_type" to analyticsParams.strategyType
            )
        )
    }

    override fun trackButtonClick() {
        amplitudeActions.sendEvent(
            "security_invest_profile_initial_screen_opened", mapOf(
                "source" to analyticsParams.source,
                "strategy_name" to analyticsParams.strategyName,
                "strategy_type" to analyticsParams.strategyType
            )
        )
    }

    override fun trackProfileError() {
        amplitudeActions.sendEvent(
            "security_invest_profile_error", mapOf(
                "source" to analyticsParams.source,
                "strategy_name" to analyticsParams.strategyName,
                "strategy_type" to analyticsParams.strategyType
            )
        )
    }

    /**
     * qty_questions comes from the caller here, not from the size of a list.
     */
    override fun trackStepOpen(qtyQuestions: Int) {
        amplitudeActions.sendEvent(
            "security_invest_profile_survey_review_answers_opened", mapOf(
                "source" to analyticsParams.source,
                "strategy_name" to analyticsParams.strategyName,
                "strategy_type" to analyticsParams.strategyType,
                "qty_questions" to qtyQuestions
            )
        )
    }

    /**
     * getOrNull returns null for an index outside the list, which leaves question_id and
     * question_title null and is_selected false. prevAnswer is the first answer with isChecked
     * set. number_question is always index + 1, so index 0 reports 1, and index 5 in a 3-question
     * list still reports 6. qty_questions is null for an empty list instead of 0.
     */
    override fun trackListShown(index: Int, questions: List<QuestionModel>) {
        val prevAnswer = questions.getOrNull(index)?.answers?.firstOrNull { it.isChecked }
        // screen_type is fixed to main, and the map goes through filterNonNullValues before
        // sendEvent.
        val params = mapOf(
            "source" to analyticsParams.source,
            "strategy_name" to analyticsParams.strategyName,
            "strategy_type" to analyticsParams.strategyType,
            "question_id" to questions.getOrNull(index)?.id,
            "question_title" to questions.getOrNull(index)?.title,
            "qty_questions" to questions.takeIf { it.isNotEmpty() }?.size,
            "number_question" to index + 1,
            "is_selected" to (prevAnswer != null),
            "answer_id_selected" to prevAnswer?.id,
            "answer_title_selected" to prevAnswer?.title,
            "screen_type" to "main",
        ).filterNonNullValues()
        amplitudeActions.sendEvent("security_invest_profile_survey_opened", params)
    }

    /**
     * Unlike the index-based methods, this one takes the question entity and its answers directly,
     * and the question count comes from the caller.
     */
    override fun trackSurveyQuestion(
        qtyQuestions: Int,
        question: SurveyQuestionEntity,
        questionIndex: Int,
        answers: ListFormatter<SurveyAnswerModel>,
        buttonName: String,
        answerId: String?,
    ) {
        // The first item in answers.items with isChecked set is reported as the answer_*_selected
        // pair.
        val prevAnswer = answers.items.firstOrNull { it.isChecked }
        // answer_id_new and answer_title_new come from the item whose id equals answerId, so both
        // are null when answerId is null or matches no item. is_selected is always true here,
        // whatever prevAnswer holds, and screen_type is change.
        val params = mapOf(
            "source" to analyticsParams.source,
            "strategy_name" to analyticsParams.strategyName,
            "strategy_type" to analyticsParams.strategyType,
            "question_id" to question.id,
            "question_title" to question.title,
            "qty_questions" to qtyQuestions,
            "number_question" to questionIndex + 1,
            "button_name" to buttonName,
            "answer_id_new" to answers.items.firstOrNull { it.id == answerId }?.id,
            "answer_title_new" to answers.items.firstOrNull { it.id == answerId }?.title,
            "is_selected" to true,
            "answer_id_selected" to prevAnswer?.id,
            "answer_title_selected" to prevAnswer?.title,
            "screen_type" to "change",
        ).filterNonNullValues()
        amplitudeActions.sendEvent("security_invest_profile_survey_clicked", params)
    }

    /**
     * index may be null, and then every question-derived value is null (id, title, number_question
     * and the previous answer) and is_selected is false, while qty_questions still gives the list
     * size. For example, index 2 in a 4-question list gives number_question 3 and qty_questions 4.
     * The parameters match trackItemsShown, plus button_name.
     */
    override fun trackResultsShown(index: Int?, questions: List<QuestionModel>, buttonName: String) {
        val prevAnswer = index?.let { questions.getOrNull(it)?.answers?.firstOrNull { it.isChecked } }
        val params = mapOf(
            "source" to analyticsParams.source,
            "strategy_name" to analyticsParams.strategyName,
            "strategy_type" to analyticsParams.strategyType,
            "question_id" to index?.let { questions.getOrNull(it)?.id },
            "question_title" to index?.let { questions.getOrNull(it)?.title },
            "qty_questions" to questions.takeIf { it.isNotEmpty() }?.size,
            "number_question" to index?.plus(1),
            "is_selected" to (prevAnswer != null),
            "answer_id_selected" to prevAnswer?.id,
            "answer_title_selected" to prevAnswer?.title,
            "screen_type" to "main",
            "button_name" to buttonName,
        ).filterNonNullValues()
        amplitudeActions.sendEvent("security_invest_profile_interrupting_screen_clicked", params)
    }

    /**
     * Derives the same values as trackResultsShown, without button_name, and sends them as the
     * opened event.
     */
    override fun trackItemsShown(index: Int?, questions: List<QuestionModel>) {
        val prevAnswer = index?.let { questions.getOrNull(it)?.answers?.firstOrNull { it.isChecked } }
        val params = mapOf(
            "source" to analyticsParams.source,
            "strategy_name" to analyticsParams.strategyName,
            "strategy_type" to analyticsParams.strategyType,
            "question_id" to index?.let { questions.getOrNull(it)?.id },
            "question_title" to index?.let { questions.getOrNull(it)?.title },
            "qty_questions" to questions.takeIf { it.isNotEmpty() }?.size,
            "number_question" to index?.plus(1),
            "is_selected" to (prevAnswer != null),
            "answer_id_selected" to prevAnswer?.id,
            "answer_title_selected" to prevAnswer?.title,
            "screen_type" to "main",
        ).filterNonNullValues()
        amplitudeActions.sendEvent("security_invest_profile_interrupting_screen_opened", params)
    }

    /**
     * sheet_type and element_type are fixed. elementName may be null and is sent that way, because
     * this map is not filtered.
     */
    override fun trackError(elementName: String?) {
        amplitudeActions.sendEvent(
            "security_invest_profile_result_button_clicked", mapOf(
                "source" to analyticsParams.source,
                "strategy_name" to analyticsParams.strategyName,
                "strategy_type" to analyticsParams.strategyType,
                "sheet_type" to "not_enough_points",
                "element_type" to "button",
                "element_name" to elementName
            )
        )
    }

    /**
     * Each argument maps straight to one parameter, with actionType sent as element_type. The
     * nullable prefilled and buttonName values are not filtered out.
     */
    override fun trackSelectionEvent(
        prefilled: Boolean?,
        actionType: String,
        sheetType: String,
        buttonName: String?
    ) {
        amplitudeActions.sendEvent(
            "security_invest_profile_button_clicked", mapOf(
                "source" to analyticsParams.source,
                "strategy_name" to analyticsParams.strategyName,
                "strategy_type" to analyticsParams.strategyType,
                "element_type" to actionType,
                "button_name" to buttonName,
                "prefilled" to prefilled,
                "sheet_type" to sheetType
            )
        )
    }

    /**
     * Uses the same fixed sheet_type as trackError.
     */
    override fun trackFlowComplete() {
        amplitudeActions.sendEvent(
            "security_invest_profile_result", mapOf(
                "source" to analyticsParams.source,
                "strategy_name" to analyticsParams.strategyName,
                "strategy_type" to analyticsParams.strategyType,
                "sheet_type" to "not_enough_points"
            )
        )
    }

    /**
     * button_name is not passed in by the caller. It is read from resourceManager each time the
     * event is sent.
     */
    override fun trackToggle(prefilled: Boolean) {
        amplitudeActions.sendEvent(
            "security_invest_profile_button_clicked_error", mapOf(
                "source" to analyticsParams.source,
                "strategy_name" to analyticsParams.strategyName,
                "strategy_type" to analyticsParams.strategyType,
                "prefilled" to prefilled,
                "button_name" to resourceManager.getString(
                    StringIds.rcstrategyoperations_invest_profiling_survey_next_button
                )
            )
        )
    }

    /**
     * Sends the three context fields plus prefilled.
     */
    override fun trackConsent(prefilled: Boolean) {
        amplitudeActions.sendEvent(
            "security_invest_profile_survey_screen", mapOf(
                "source" to analyticsParams.source,
                "strategy_name" to analyticsParams.strategyName,
                "strategy_type" to analyticsParams.strategyType,
                "prefilled" to prefilled
            )
        )
    }

    /**
     * Leaves out strategy name and type. source falls back to list_strategies when the context has
     * none, and flag true gives type buy while false gives buy_new.
     */
    override fun trackFlagChange(name: String, flag: Boolean) {
        amplitudeActions.sendEvent(
            "broker_order_completed", mapOf(
                "security_type" to "strategy_tm",
                "name" to name,
                "source" to (analyticsParams.source ?: "list_strategies"),
                "type" to (if (flag) {
                    "buy"
                } else {
                    "buy_new"
                })
            )
        )
    }

    /**
     * question is nullable. When it is null, all four question and answer fields are null, and the
     * answer fields come from question.answer.
     */
    override fun trackQuestionAnswer(qtyQuestions: Int, buttonName: String, question: EditQuestionModel?) {
        amplitudeActions.sendEvent(
            "security_invest_profile_survey_review_answers_clicked", mapOf(
                "source" to analyticsParams.source,
                "strategy_name" to analyticsParams.strategyName,
                "strategy_type" to analyticsParams.strategyType,
                "qty_questions" to qtyQuestions,
                "button_name" to buttonName,
                "question_id" to question?.id,
                "question_title" to question?.title,
                "answer_id_selected" to question?.answer?.id,
                "answer_title_selected" to question?.answer?.title
            ).filterNonNullValues()
        )
    }

    /**
     * Takes the previous answer (the first checked one) and the new answer (the one whose id
     * equals answerId) from the question at index. A null or out-of-range index makes both null,
     * so is_selected is false. Unlike trackSurveyQuestion, is_selected here shows whether a
     * checked answer existed, and screen_type is main, though both methods send
     * security_invest_profile_survey_clicked.
     */
    override fun trackSurveyAnswer(
        buttonName: String,
        index: Int?,
        answerId: String?,
        questions: List<QuestionModel>,
    ) {
        val prevAnswer = index?.let { questions.getOrNull(it)?.answers?.firstOrNull { it.isChecked } }
        val newAnswer = index?.let { questions.getOrNull(it)?.answers?.firstOrNull { it.id == answerId } }
        val params = mapOf(
            "source" to analyticsParams.source,
            "strategy_name" to analyticsParams.strategyName,
            "strategy_type" to analyticsParams.strategyType,
            "question_id" to index?.let { questions.getOrNull(it)?.id },
            "question_title" to index?.let { questions.getOrNull(it)?.title },
            "qty_questions" to questions.takeIf { it.isNotEmpty() }?.size,
            "number_question" to index?.plus(1),
            "button_name" to buttonName,
            "answer_id_new" to newAnswer?.id,
            "answer_title_new" to newAnswer?.title,
            "is_selected" to (prevAnswer != null),
            "answer_id_selected" to prevAnswer?.id,
            "answer_title_selected" to prevAnswer?.title,
            "screen_type" to "main",
        ).filterNonNullValues()
        amplitudeActions.sendEvent("security_invest_profile_survey_clicked", params)
    }

}
