/*
 * Maps the screen's single view event to navigation: a welcome click asks the router to show the
 * welcome screen, and the empty init block sends nothing.
 */
package app.auth.mapping

import ru.telvoro.authentication.presentation.event.ForgotSecretWordWelcomeClick
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.presentation.event.ForgotSecretWordViewEvent
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ForgotSecretWordViewModel(internal val router: Router, analyticsManager: AnalyticsManager) :
    BaseViewModel() {

    // No analytics events are sent from this screen
    init {
        analyticsManager.run {
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Casting throws ClassCastException for any event that is not a ForgotSecretWordViewEvent.
        when (event as ForgotSecretWordViewEvent) {
            ForgotSecretWordWelcomeClick -> router.showWelcome()
        }
    }
}
