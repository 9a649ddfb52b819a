/*
 * Loads every contact from the owner's repository and publishes them as a contacts-list state
 * through applyFlowUpdate, flagged when hasPermission returns false.
 */
package app.prideno.statemutators

import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsListState

internal class LoadContactsAction(
    private val owner: ContactsOperatorsViewModel,
) {
    suspend fun run() {
        val contacts = owner.contactsRepository.getContacts().toList()
        owner.applyFlowUpdate(
            ContactsStateAction(
                ContactsListState.ContactsList(
                    contacts,
                    owner.permissionChecker.hasPermission().not(),
                    null
                ),
                2
            )
        )
    }
}
