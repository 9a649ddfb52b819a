/*
 * Shows a fixed phone number and, when the user asks to change it, opens phone entry prefilled
 * with that same number.
 */
package app.ixrania

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneAskEvent
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneAskState
import ru.telvoro.digitalrublerequisites.presentation.navigation.Router

/**
 * ViewModel экрана с текущим телефоном.
 */
class PhoneAskViewModel(
    internal val phoneNumber: String,
    internal val router: Router,
) : BaseViewModel() {

    /**
     * The state is set once from the constructor value, and no code here updates it afterwards.
     */
    init {
        updateState(
            BraviTroPhoneAskState(
                phone = phoneNumber
            )
        )
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Only ChangePhoneClick is handled, and any other event type makes the cast throw
        // ClassCastException.
        when (viewEvent as BraviTroPhoneAskEvent) {
            is BraviTroPhoneAskEvent.ChangePhoneClick ->
                router.openPhoneNumber(phoneNumber)
        }
    }
}
