/*
 * Loads contacts for a query, publishes them as a ContactsList through ContactsListStateUpdater
 * with mode 1, then replays the model's last query event if one is stored.
 */
package app.prideno.statemutators

import app.loader.a_2
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsListState

internal class ContactsQueryCoroutine(
    private val model: ContactsOperatorsViewModel,
    private val query: a_2
) {
    suspend operator fun invoke() {
        val loaded = model.contactsRepository.loadContacts(query)
        model.applyFlowUpdate(
            ContactsListStateUpdater(
                ContactsListState.ContactsList(loaded),
                1
            )
        )
        // Runs only after the loaded list has been applied, and is skipped when lastQueryEvent is
        // null.
        model.lastQueryEvent?.let { model.handleQuery(it) }
    }
}
