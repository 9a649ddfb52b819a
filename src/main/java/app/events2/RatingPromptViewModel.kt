/*
 * Handles the three rating-prompt dialog events, each of which leads to navigation, and makes an
 * analytics call as soon as the view model is created.
 */
package app.events2

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.brararel.infrastructure.analytics.BrokerAnalytics
import ru.telvoro.brararel.presentation.navigation.Router

class RatingPromptViewModel(
    private val router: Router,
    private val brokerAnalytics: BrokerAnalytics
) : BaseViewModel() {

    init {
        // Runs once per instance, before any dialog event is handled.
        brokerAnalytics.trackClose()
    }

    override fun perform(event: CoreViewEvent) = handleEvent(event as BaseDialogViewEvent)

    private fun handleEvent(viewEvent: BaseDialogViewEvent) {
        when (viewEvent) {
            // Logs trackScreenOpened before going back; the second event only opens the feedback
            // form, without logging.
            DialogViewEvent.first -> {
                brokerAnalytics.trackScreenOpened()
                router.goBack()
            }

            DialogViewEvent.second -> {
                router.openFeedbackForm()
            }

            DialogViewEvent.third -> {
                brokerAnalytics.trackRatingSelected()
                router.openRatingScreen()
            }
        }
    }
}
