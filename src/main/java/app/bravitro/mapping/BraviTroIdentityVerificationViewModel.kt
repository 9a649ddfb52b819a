/*
 * Routes the identity-verification screen's events: a back click returns to the home screen, and
 * an ESIA button click starts a coroutine through the base view model. perform is the entry point
 * from the generic event pipeline and delegates to handleViewEvent.
 */
package app.bravitro.mapping

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zalvinix.presentation.model.BraviTroIdentityVerificationEvent
import ru.telvoro.zalvinix.presentation.ui.navigation.Router

class BraviTroIdentityVerificationViewModel(
    private val router: Router
) : BaseViewModel() {

    fun handleViewEvent(viewEvent: BraviTroIdentityVerificationEvent) {
        when (viewEvent) {
            BraviTroIdentityVerificationEvent.OnBackButtonClicked -> router.openHome()
            BraviTroIdentityVerificationEvent.OnEsiaButtonClicked -> {
                launchCoroutine {  }
            }
        }
    }

    /**
     * Throws ClassCastException for any event that is not a BraviTroIdentityVerificationEvent.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as BraviTroIdentityVerificationEvent)
    }
}
