/*
 * Routes the two events of the feedback prompt screen. The first logs a skip and opens the rating
 * screen. The second logs sent feedback, opens the market app and resets the stored showing-date
 * preference to -1.
 */
package app.events2

import app.preferences.SharedPreferencesStore
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.brararel.infrastructure.analytics.BrokerAnalytics
import ru.telvoro.brararel.presentation.navigation.Router

class FeedbackPromptViewModel(
    private val router: Router,
    private val askerPreferences: SharedPreferencesStore,
    private val brokerAnalytics: BrokerAnalytics
) : BaseViewModel() {

    /**
     * The cast is unconditional, so any event that is not a BaseScreenViewEvent throws
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as BaseScreenViewEvent)

    private fun handleEvent(viewEvent: BaseScreenViewEvent) {
        when (viewEvent) {
            ScreenViewEvent.first -> {
                brokerAnalytics.trackSkip()
                router.openRatingScreen()
            }

            ScreenViewEvent.second -> {
                brokerAnalytics.trackFeedbackSent()
                router.openMarketApp()

                /**
                 * Стираем данные взаимодействия с оценочным экраном по окончанию его работы
                 */
                askerPreferences.putLong("last_feedback_window_showing_date", -1L)
            }
        }
    }
}
