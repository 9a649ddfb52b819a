/*
 * Shows the email passed in at construction as screen state. On its only handled event, a
 * change-email click, it asks the router to open the email screen with that same original value.
 */
package app.bravitro.email

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailAskEvent
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailAskState
import ru.telvoro.digitalrublerequisites.presentation.navigation.Router

class BraviTroEmailAskViewModel(val email: String, val router: Router) : BaseViewModel() {

    init {
        updateState(BraviTroEmailAskState(email))
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws for any event that is not a BraviTroEmailAskEvent.
        when (event as BraviTroEmailAskEvent) {
            is BraviTroEmailAskEvent.ChangeEmailClick -> router.openEmail(email)
        }
    }
}
