/*
 * Filters the repository's contacts with selector, reads the model's current filter flag, and
 * pushes the resulting list state through ContactsStateUpdater with mode 0.
 */
package app.prideno.statemutators

import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsListState

internal class ContactsFilterCoroutine(
    private val model: ContactsOperatorsViewModel,
    private val selector: (Any) -> Boolean
) {
    suspend operator fun invoke() {
        val filtered = model.contactsRepository.getContacts().filter(selector)
        // The cast throws if filterState holds anything other than a Boolean or null.
        val filterValue = model.filterState.value as Boolean?
        val newState = when {
            // Only an empty result with the flag true gives NoContactsByQuery; an empty result
            // with the flag false or null still yields an empty ContactsList, which is selectable
            // only when the flag is false.
            filtered.isEmpty() && filterValue == true -> ContactsListState.NoContactsByQuery
            else -> ContactsListState.ContactsList(filtered, isSelectable = filterValue == false)
        }
        model.applyFlowUpdate(ContactsStateUpdater(newState, 0))
    }
}
