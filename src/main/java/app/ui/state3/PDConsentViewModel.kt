/*
 * Handles the consent screen's events by calling the router. The welcome screen is reported to
 * analytics once, when the view model is created, and the initial state has showLoading false.
 * ResumeEvent opens the consent document. In release builds, RetryEvent closes consent and then
 * continues the flow; in debug builds it launches a coroutine instead.
 */
package app.ui.state3

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.welcome.AuthenticationActions
import ru.telvoro.welcome.ConfigActions
import ru.telvoro.welcome.infrastructure.analytics.AnalyticsManager
import ru.telvoro.welcome.presentation.navigation.Router
import ru.telvoro.welcome.presentation.ui.pdconsent.PDConsentEvent

class PDConsentViewModel(
    private val router: Router,
    private val analyticsManager: AnalyticsManager,
    private val configsActions: ConfigActions,
    private val authenticationActions: AuthenticationActions,
) : BaseViewModel<PdConsentViewState, PDConsentEvent>(initialState = PdConsentViewState(false)) {

    init {
        analyticsManager.onWelcomeShown()
    }

    override fun perform(viewEvent: PDConsentEvent) {
        when (viewEvent) {
            PDConsentEvent.ResumeEvent -> {
                router.openConsentDocument()
            }
            PDConsentEvent.RetryEvent -> {
                if (configsActions.isDebugBuild()) {
                    launchCoroutine({ }) {
                    }
                } else {
                    router.closeConsent()
                    router.continueFlow()
                }
            }
        }
    }
}
