/*
 * Handles the two events of the suspended-privilege screen: back returns to the previous screen,
 * and the support action tracks a link click before opening the profile screen.
 */
package app.lounge

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.telbetec.infrastructure.analytics.LoungesAnalyticsEventHandler
import ru.telvoro.telbetec.presentation.model.PrivilegeSuspendedEvent
import ru.telvoro.telbetec.presentation.navigation.Router

class PrivilegeSuspendedViewModel(
    private val router: Router,
    private val analyticsEventHandler: LoungesAnalyticsEventHandler
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        // An event of any other type fails this cast.
        when (event as PrivilegeSuspendedEvent) {
            PrivilegeSuspendedEvent.BackClick -> router.goBack()
            PrivilegeSuspendedEvent.WriteSupportClick -> {
                analyticsEventHandler.trackLinkClick("write_to_support")
                router.openProfile()
            }
        }
    }
}
