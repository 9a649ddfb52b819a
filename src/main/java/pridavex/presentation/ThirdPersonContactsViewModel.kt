/*
 * Holds the state and events of the contact book screen for choosing a third person. The initial
 * state is built from string resources when the view model is constructed, and init then starts a
 * SuspendTask given this view model. The only event handled returns to home through the router.
 */
package pridavex.presentation

import app.garvetix.resources.PridaVexStrings
import app.altano.SuspendTask
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.plchangeloanaccount.ContactBookActions
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonContactsEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonContactsState
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router

/**
 * Вью модель экрана Контакт книга
 *
 */
class ThirdPersonContactsViewModel(
    private val loanId: String,
    private val router: Router,
    internal val contactBookActions: ContactBookActions,
    private val resourceManager: ResourceManager
) : BaseViewModel<ThirdPersonContactsState, CoreViewEvent>(
    ThirdPersonContactsState(
        selfContactText = resourceManager.getString(
            PridaVexStrings.plchangeloanaccount_third_person_contacts_self_number
        ),
        contactOwner = PridaVexStrings.plchangeloanaccount_third_person_contacts_number_owner,
        onlyClientText = resourceManager.getString(
            PridaVexStrings.plchangeloanaccount_third_person_contacts_only_clients
        ),
        onlyClientSubtext = resourceManager.getString(
            PridaVexStrings.plchangeloanaccount_third_person_contacts_not_formatted
        )
    )
) {
    init {
        // The task starts as soon as the view model exists, and only the block argument is passed.
        launchCoroutine(block = SuspendTask(this))
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not ThirdPersonContactsEvent.
        when (event as ThirdPersonContactsEvent) {
            ThirdPersonContactsEvent.BackClicked -> router.openHome()
        }
    }


}
