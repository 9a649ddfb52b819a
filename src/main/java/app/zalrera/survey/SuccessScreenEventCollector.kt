/*
 * Reacts to the result screen's events after the survey is submitted, reaching the router,
 * analytics, question count, strategy id and actions through the survey view model. BackClick only
 * sets the shared backPressed flag. A later SuccessScreenClosed checks that flag first, so closing
 * after back just finishes the flow with no analytics. Otherwise closing depends on the result:
 * success finishes the flow and then opens the strategy details, while failure pops the back
 * stack.
 */
package app.zalrera.survey

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ZalreRaStatusEntityV2

/**
 * Handles events from user interaction with the success screen
 *
 * @property viewModel ViewModel, from where collector called
 * @property backPressed Reference to a variable, that holds info if back button was clicked
 * @property status Status of survey results
 */
internal class SuccessScreenEventCollector(
    private val viewModel: ProfilingSurveyViewModel,
    private val backPressed: Ref.BooleanRef,
    private val status: ZalreRaStatusEntityV2
) : FlowCollector<SuccessScreenEvent> {
    override suspend fun emit(value: SuccessScreenEvent) {
        with(viewModel) {
            with(router) {
                val analytics = operationsAnalytics
                when (value) {
                    SuccessScreenEvent.SuccessScreenClosed -> {
                        when {
                            backPressed.element -> finishFlow()
                            status.success -> {
                                analytics.trackFieldChange(
                                    questionCount = questionCount,
                                    action = "open_strategy",
                                    status = true
                                )
                                finishFlow()
                                torraVanActions.openDetails()
                            }

                            else -> {
                                analytics.trackFieldChange(
                                    questionCount = questionCount,
                                    action = "choose_another_strategy",
                                    status = false
                                )
                                popBackStack()
                            }
                        }
                    }

                    SuccessScreenEvent.FirstButtonClick -> {
                        // Acts only on failure, where this button leaves the screen open; on
                        // success the click is ignored here.
                        if (!status.success) {
                            analytics.trackFieldChange(
                                questionCount = questionCount,
                                action = "review_answers",
                                status = false
                            )
                            openWebView(strategyId)
                        }
                    }

                    SuccessScreenEvent.BackClick -> {
                        // Stored in the shared reference, so the value is still there when the
                        // close event of the same collection arrives.
                        backPressed.element = true
                    }

                    SuccessScreenEvent.SuccessScreenOpened -> {
                        // Reports the result once the screen appears, with the question count and
                        // the success flag.
                        analytics.trackStatusChange(questionCount, status.success)
                    }
                }
            }
        }
    }
}
