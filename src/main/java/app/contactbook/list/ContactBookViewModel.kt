/*
 * Turns the contact book screen's back click into router navigation, and releases the shared
 * contact book component when this view model is cleared.
 */
package app.contactbook.list

import app.contactbook.di.ContactBookComponentHolder
import ru.telvoro.contactbook.presentation.model.ContactBookEvent
import ru.telvoro.contactbook.presentation.model.ContactBookState
import ru.telvoro.contactbook.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ContactBookViewModel(
    internal val router: Router
) : BaseViewModel<ContactBookState, CoreViewEvent>(ContactBookState()) {

    override fun onCleared() {
        // The component is released before the base class finishes its own cleanup.
        ContactBookComponentHolder.INSTANCE.clearContactBookComponent()
        super.onCleared()
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws for any event that is not a ContactBookEvent.
        when (event as ContactBookEvent) {
            ContactBookEvent.BackClick -> router.navigateBack()
        }
    }
}
