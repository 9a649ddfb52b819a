/*
 * Loads contacts under a mutex and turns the loader result into a list through the subclass's
 * buildContactList. That list goes to the caller and to any continuations held in the shared list.
 * Subclasses fill cachedContacts, and getSelectedContacts reads it, returning an empty list until
 * something has been cached.
 */
package app.contacts3

import app.concurrency.Lock2
import app.concurrency.MutexFactory
import app.loader.LoaderManagerBase
import contacts.ContactsResult
import contacts.EmptyContactsResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.sync.withLock
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.domain.repo.ContactsRepository
import ru.telvoro.prideno.infrastructure.contactsloader.ContactsLoader

abstract class BaseContactsRepository(
    private val contactsLoader: ContactsLoader,
) : ContactsRepository {

    protected var cachedContacts: List<ContactEntity>? = null

    private val mutex: Lock2 = MutexFactory.createMutex()
    private val continuations = mutableListOf<Continuation<List<ContactEntity>>>()

    override fun getSelectedContacts(): List<ContactEntity> {
        return cachedContacts ?: emptyList()
    }

    override suspend fun loadContacts(loaderManager: LoaderManagerBase): List<ContactEntity> {
        // Only one load runs at a time, so resuming and clearing the continuation list happens for
        // one caller at once.
        mutex.withLock {
            val result = contactsLoader.loadContacts(loaderManager)
            val contactsList = when(result) {
                is ContactsResult -> {
                    buildContactList(result)
                }
                is EmptyContactsResult -> emptyList()
            }
            continuations.forEach {
                it.resume(contactsList)
            }
            continuations.clear()
            return contactsList
        }
    }

    abstract fun buildContactList(contactsResult: ContactsResult): List<ContactEntity>
}
