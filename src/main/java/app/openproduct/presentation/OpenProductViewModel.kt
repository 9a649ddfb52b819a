/*
 * Maps open-product screen events to navigation: the account click opens contacts and the to-main
 * click opens onboarding.
 */
package app.openproduct.presentation

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.presentation.model.openproduct.OpenProductEvent
import ru.telvoro.cytelix.presentation.navigation.Router

class OpenProductViewModel(
    private val router: Router
) : BaseViewModel() {

    private fun handleEvent(viewEvent: OpenProductEvent) {
        when (viewEvent) {
            OpenProductEvent.OpenAccountClick -> router.openContacts()
            OpenProductEvent.ToMainClick -> router.openOnboarding()
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The unchecked cast throws ClassCastException for any event that is not an
        // OpenProductEvent.
        handleEvent(event as OpenProductEvent)
    }
}
