/*
 * Caches the first successful contacts load in memory and serves it to later callers. A mutex lets
 * concurrent callers run at most one load at a time. Failures are returned but not cached, so the
 * next call tries again.
 */
package app.search2

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.telvoro.businessmodel.contactsloader.LoadContactsResult
import ru.telvoro.search.ContactsLoaderActions
import ru.telvoro.search.domain.repo.ContactsRepository
import search.analytics.ContactsCountAnalytics

internal class ContactsRepositoryImpl(
    private val contactsLoaderActions: ContactsLoaderActions,
    private val amplitudeAnalytics: ContactsCountAnalytics,
) : ContactsRepository {

    @Volatile
    private var cachedContacts: LoadContactsResult.LoadContactsSuccess? = null
    private val loadMutex = Mutex()

    override suspend fun loadContacts(): LoadContactsResult {
        // Fast path without locking; the volatile field makes a value cached under the lock
        // visible here.
        cachedContacts?.let { return it }

        return loadMutex.withLock {
            // Another caller may have loaded the contacts while this one waited for the lock.
            cachedContacts?.let { return@withLock it }

            val result = contactsLoaderActions.loadContacts()
            val successResult = result as? LoadContactsResult.LoadContactsSuccess
            // A failed result stores null, so the analytics event fires only once per successful
            // load.
            cachedContacts = successResult
            successResult?.let { successResult2 ->
                amplitudeAnalytics.trackAntifraudEvent(successResult2.contacts.size)
            }

            result
        }
    }
}
