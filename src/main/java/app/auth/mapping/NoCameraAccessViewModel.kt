/*
 * Turns the no-camera-access screen's view events into router calls. Contacts and settings clicks
 * open those screens, and an email-access call opens settings and then password, but only when its
 * flag is set. perform casts the generic event and hands it to handleViewEvent.
 */
package app.auth.mapping

import ru.telvoro.authentication.presentation.event.AccessViaEmailCall
import ru.telvoro.authentication.presentation.event.NoCameraContactsClick
import ru.telvoro.authentication.presentation.event.NoCameraSettingsClick
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.presentation.event.NoCameraAccessViewEvent
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class NoCameraAccessViewModel(
    private val router: Router,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    // No analytics events are sent when the screen opens
    init {
        analyticsManager.run {
        }
    }

    fun handleViewEvent(viewEvent: NoCameraAccessViewEvent) {
        when (viewEvent) {
            // The analyticsManager.run block only scopes the router call; no analytics method is
            // called inside it.
            NoCameraContactsClick -> {
                analyticsManager.run {
                    router.openContacts()
                }
            }
            NoCameraSettingsClick -> {
                analyticsManager.run {
                    router.openSettings()
                }
            }
            is AccessViaEmailCall -> {
                // A false value leaves navigation unchanged; a true one opens settings before
                // password, in that order.
                if (viewEvent.value) {
                    router.openSettings()
                    router.openPassword()
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as NoCameraAccessViewEvent)
    }
}
