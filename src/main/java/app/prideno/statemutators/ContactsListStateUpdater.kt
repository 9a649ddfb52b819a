/*
 * Builds a ContactsState transform that swaps in a loaded contacts list and copies every other
 * field unchanged.
 */
package app.prideno.statemutators

import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsListState
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsState

internal class ContactsListStateUpdater(
    private val list: ContactsListState.ContactsList,
    private val mode: Int
) : (ContactsState) -> ContactsState {

    override fun invoke(state: ContactsState): ContactsState = when (mode) {
        // Modes 0, 1 and any other value all produce the same copy, so mode does not affect the
        // output.
        0, 1 -> state.copy(contactsListState = list)
        else -> state.copy(contactsListState = list)
    }
}
