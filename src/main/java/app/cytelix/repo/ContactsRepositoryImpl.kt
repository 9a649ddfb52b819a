/*
 * Loads contacts through ContactsLoaderActions, keeps the first successful list in memory and maps
 * the loader's result onto the domain result type. loadContacts flattens that result to a plain
 * list, turning a missing read-contacts permission into an empty list.
 */
package app.cytelix.repo

import ru.telvoro.businessmodel.contactsloader.LoadContactsResult
import ru.telvoro.cytelix.ContactsLoaderActions
import ru.telvoro.cytelix.data.repo.ContactsRepository
import ru.telvoro.cytelix.domain.entity.LoadContactsResultEntity

class ContactsRepositoryImpl(
    private val contactsLoaderActions: ContactsLoaderActions
): ContactsRepository {
    // Contacts are loaded once and reused afterwards
    private var cachedContacts: List<Contact>? = null

    override suspend fun loadContacts(): List<Contact> =
        when (val loadResult = fetchContactsResult()) {
            is LoadContactsResultEntity.LoadContactsSuccess -> loadResult.contacts
            LoadContactsResultEntity.NoReadContactsPermissionError -> emptyList()
        }

    suspend fun fetchContactsResult(): LoadContactsResultEntity {
        // Once a list is cached, the loader is skipped, so later contact edits or a revoked
        // permission are not seen by this instance.
        cachedContacts?.let {
            return LoadContactsResultEntity.LoadContactsSuccess(it)
        }
        return when(val loadResult = contactsLoaderActions.loadContacts()) {
            is LoadContactsResult.LoadContactsSuccess -> {
                val contactsMap = loadResult.contacts
                // Only the map's values are kept, in the map's iteration order; its keys are
                // dropped.
                val contacts = contactsMap.values.toList()
                cachedContacts = contacts
                LoadContactsResultEntity.LoadContactsSuccess(contacts = contacts)
            }
            // Nothing is cached here, so the next call asks the loader again.
            LoadContactsResult.NoReadContactsPermissionError -> {
                LoadContactsResultEntity.NoReadContactsPermissionError
            }
        }
    }
}
