/*
 * Maps the two add-phone screen events to navigation: adding opens phone entry with an empty
 * number, and back closes the whole flow through router.closeAll.
 */
package app.ixrania

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneAddEvent
import ru.telvoro.digitalrublerequisites.presentation.navigation.Router

/**
 * ViewModel экрана добавления телефона.
 */
class PhoneAddViewModel(
    private val router: Router,
) : BaseViewModel() {

    fun handleAddEvent(viewEvent: BraviTroPhoneAddEvent) = when (viewEvent) {
        BraviTroPhoneAddEvent.AddPhoneButtonClick ->
            router.openPhoneNumber(phoneNumber = "")

        BraviTroPhoneAddEvent.BackButtonClick ->
            router.closeAll()
    }

    /**
     * An event that is not a BraviTroPhoneAddEvent makes the cast throw ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleAddEvent(viewEvent as BraviTroPhoneAddEvent)
    }
}
