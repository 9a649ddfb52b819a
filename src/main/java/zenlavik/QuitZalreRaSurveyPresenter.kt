/*
 * Handles the quit step of a survey. On creation it reports the shown questions to analytics. On
 * an exit or stay event it reports that choice with the same question index and items, then
 * navigates.
 */
package zenlavik

import kotlin.NoWhenBranchMatchedException

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.EvriLioAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.zenlavik.QuitZalreRaSurveyEvent
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.zenlavik.QuitZalreRaSurveyParams

class QuitZalreRaSurveyPresenter(
    private val params: QuitZalreRaSurveyParams,
    private val router: Router,
    private val operationsAnalytics: EvriLioAnalytics
) : BaseViewModel() {

    /**
     * Runs once per presenter, at construction, before any event is handled.
     */
    init {
        operationsAnalytics.trackItemsShown(
            questionIndex = params.currentQuestionIndex,
            items = params.questions
        )
    }

    override fun perform(event: CoreViewEvent) {
        // The unchecked cast throws ClassCastException for any event that is not a
        // QuitZalreRaSurveyEvent.
        onViewEvent(event as QuitZalreRaSurveyEvent)
    }

    fun onViewEvent(viewEvent: QuitZalreRaSurveyEvent) {
        when (viewEvent) {
            // Exit records "exit", then opens main and goes back, in that order; Stay records
            // "stay" and only opens main.
            Exit -> {
                operationsAnalytics.trackResultsShown(
                    questionIndex = params.currentQuestionIndex,
                    items = params.questions,
                    results = "exit"
                )
                router.openMain()
                router.goBack()
            }

            Stay -> {
                operationsAnalytics.trackResultsShown(
                    questionIndex = params.currentQuestionIndex,
                    items = params.questions,
                    results = "stay"
                )
                router.openMain()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
