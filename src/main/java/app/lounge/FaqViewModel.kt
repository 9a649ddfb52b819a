/*
 * Loads FAQ content for param.key from the repository and shows it, starting in the Loading screen
 * state. The load runs once on creation and again on each retry, and the mapper turns the result
 * into the screen state. Other events navigate or only send analytics.
 */
package app.lounge

import sybeza.bottomsheet.ViewModelErrorConsumer
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.telbetec.domain.repo.LoungesRepository
import ru.telvoro.telbetec.infrastructure.analytics.LoungesAnalyticsEventHandler
import ru.telvoro.telbetec.presentation.mapper.FaqModelMapper
import ru.telvoro.telbetec.presentation.model.FaqEvent
import ru.telvoro.telbetec.presentation.model.FaqParam
import ru.telvoro.telbetec.presentation.model.FaqState
import ru.telvoro.telbetec.presentation.navigation.Router

class FaqViewModel
    constructor(
        private val router: Router,
        private val repository: LoungesRepository,
        internal val param: FaqParam,
        internal val mapper: FaqModelMapper,
        private val analyticsEventHandler: LoungesAnalyticsEventHandler,
    ) : BaseViewModel(FaqState(param, FaqState.ScreenState.Loading)) {

        init {
            // Success is reported to analytics before the state update; failures go to the
            // ViewModelErrorConsumer built with this view model.
            launchCoroutine(ViewModelErrorConsumer(this, 9)) {
                val faqEntity = repository.findLoungesByCity(param.key)
                analyticsEventHandler.trackFaqShown("success", param.analyticsName)
                // copy keeps param and replaces only screenState.
                updateState { state -> (state as FaqState).copy(screenState = mapper.toScreenState(faqEntity)) }
            }
        }

        fun handleEvent(viewEvent: FaqEvent) {
            when (viewEvent) {
                FaqEvent.BackClick -> {
                    router.goBack()
                }

                FaqEvent.RetryClick -> {
                    // The screen returns to Loading before the new request, and the same load as
                    // in init is started again.
                    updateState { stateState ->
                        (stateState as FaqState).copy(screenState = FaqState.ScreenState.Loading)
                    }
                    analyticsEventHandler.trackErrorShown("failed", param.analyticsName, "try_again")
                    launchCoroutine(ViewModelErrorConsumer(this, 9)) {
                        val faqEntity = repository.findLoungesByCity(param.key)
                        analyticsEventHandler.trackFaqShown("success", param.analyticsName)
                        updateState { state -> (state as FaqState).copy(screenState = mapper.toScreenState(faqEntity)) }
                    }
                }

                is FaqEvent.ButtonClick -> {
                    router.openUrl(viewEvent.link)
                    // The analytics call follows the navigation and carries a fixed label.
                    analyticsEventHandler.trackErrorShown("success", param.analyticsName, "go_to_the_every_app")
                }

                is FaqEvent.QuestionTitleClick -> {
                    // The clicked question title itself is sent as the analytics label.
                    analyticsEventHandler.trackErrorShown("success", param.analyticsName, viewEvent.title)
                }
            }
        }

        // Casts every event to FaqEvent, so any other CoreViewEvent throws ClassCastException.
        override fun perform(event: CoreViewEvent) {
            handleEvent(event as FaqEvent)
        }
    }
