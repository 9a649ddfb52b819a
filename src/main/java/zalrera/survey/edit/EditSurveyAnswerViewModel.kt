/*
 * Drives the screen for changing the answer to one survey question. At construction it finds the
 * question with params.questionId among the keys of the repository's question-to-answers map and
 * publishes that question's options, checking the one whose id matches params.answerId. Tapping an
 * option saves it through the interactor and navigates back. Going back first reports the current
 * option list to analytics. The score map and the question are read once at construction, and
 * every handler reuses them.
 */
package zalrera.survey.edit

import app.logging.DomainMapper
import app.util2.ListFormatter
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.SurveyQuestionEntity
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.zalrera.EditSurveyAnswersInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.repo.ZalreRaSurveyRepository
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.EvriLioAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswerEvent
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswerParams
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.AnswerClick

class EditSurveyAnswerViewModel(
    internal val params: EditSurveyAnswerParams,
    private val interactor: EditSurveyAnswersInteractor,
    surveyRepository: ZalreRaSurveyRepository,
    internal val router: Router,
    private val mapper: DomainMapper,
    private val operationsAnalytics: EvriLioAnalytics,
) : BaseViewModel() {

    private val questionsToAnswers = surveyRepository.getSurveyScores()
    /**
     * first throws NoSuchElementException if no question in the map has params.questionId, so
     * construction fails for an unknown id.
     */
    internal val question: SurveyQuestionEntity =
        questionsToAnswers.keys.first { it.id == params.questionId }

    init {
        // Only the option whose id equals params.answerId is checked; if none matches, every
        // option comes out unchecked.
        val answers = questionsToAnswers.getValue(question).map { entity ->
            mapper.map<SurveyAnswerModel>(entity).withChecked(entity.id == params.answerId)
        }
        updateState(
            EditSurveyAnswerState(
                questionTitle = question.title,
                questionSubtitle = question.subtitle,
                answers = ListFormatter(answers)
            )
        )
    }

    fun handleEvent(viewEvent: EditSurveyAnswerEvent) {
        when (viewEvent) {
            is AnswerClick -> checkAnswer(viewEvent.answerId)
            EditBackEvent -> {
                operationsAnalytics.trackSurveyQuestion(
                    questionsToAnswers.size,
                    question,
                    params.questionIndex,
                    (stateData as EditSurveyAnswerState).answers,
                    "back",
                    null
                )
                router.goBack()
            }
        }
    }

    /**
     * goBack comes after the save, so it runs only once saveAnswerForQuestion returns; an answerId
     * that is not among this question's options makes first throw before anything is saved.
     */
    private fun checkAnswer(answerId: String) = launchCoroutine({}) {
        interactor.saveAnswerForQuestion(
            question = question,
            answer = requireNotNull(questionsToAnswers[question]).first { it.id == answerId }
        )
        router.goBack()
    }

    /**
     * Any CoreViewEvent that is not an EditSurveyAnswerEvent makes this cast throw
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as EditSurveyAnswerEvent)
}
