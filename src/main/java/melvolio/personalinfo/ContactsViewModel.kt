/*
 * Opens contacts as soon as the ViewModel is created, logs that the recipient choice was shown,
 * and handles only the back event.
 */
package melvolio.personalinfo

import ru.telvoro.belbevik.AmplitudeActions
import ru.telvoro.belbevik.ContactsActions
import ru.telvoro.belbevik.domain.interactor.PersonalInfoInteractor
import ru.telvoro.belbevik.presentation.model.ContactsEvent
import ru.telvoro.belbevik.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ContactsViewModel(
    internal val router: Router,
    internal val contactsActions: ContactsActions,
    private val amplitudeActions: AmplitudeActions,
    private val interactor: PersonalInfoInteractor
) :
    BaseViewModel() {

    override fun perform(viewEvent: CoreViewEvent) {
        // The when has a single branch, BackClicked, and the cast throws ClassCastException for
        // other event types.
        when (viewEvent as ContactsEvent) {
            ContactsEvent.BackClicked -> {
                router.goBack()
            }
        }
    }

    /**
     * Runs at construction; openContacts is launched in a coroutine and not awaited, so
     * DC_Supplementary_Choice_Recipient is sent without waiting for it to finish.
     */
    init {
        launchCoroutine {
            contactsActions.openContacts()
        }
        val personalCardInfo = interactor.getPersonalCardInfo()
        amplitudeActions.sendEvent(
            "DC_Supplementary_Choice_Recipient",
            mapOf(
                "entry_point" to "Storefront",
                "gpc" to personalCardInfo.gpc,
                "lpc" to personalCardInfo.lpc,
                "card_name" to personalCardInfo.cardName
            )
        )
    }
}
