/*
 * Maps the SSO screen's two journey events to actions: dismiss closes SSO through ssoActions, and
 * back pops through the router. Its state type is EmptyState, so it keeps no state.
 */
package app.authsettings.flow

import app.account.events.BackClicked
import app.account.events.DismissClicked
import app.account.events.JourneyEvent
import authsettings.routing.AuthSettingsRouter
import ru.telvoro.authsettings.SsoActions
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * SSO (ViewModel).
 */
public class SsoViewModel(
    private val router: AuthSettingsRouter,
    private val ssoActions: SsoActions,
) : BaseViewModel<EmptyState, JourneyEvent>() {

    override fun perform(viewEvent: JourneyEvent) {
        when (viewEvent) {
            DismissClicked -> ssoActions.dismissSso()
            BackClicked -> router.navigateBack()
        }
    }
}
