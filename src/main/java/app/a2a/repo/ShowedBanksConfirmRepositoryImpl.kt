/*
 * Keeps a set of recipient names in SharedPreferences under a single key. Marking a name reads the
 * stored set, adds the name and writes the set back. Checking a name reads the set and tests
 * membership. Both operations switch to the IO dispatcher.
 */
package app.a2a.repo

import android.content.SharedPreferences
import app.concurrency.Lock2
import app.concurrency.MutexFactory
import app.dispatch9.CoroutinesDispatcherProvider
import app.storage2.PreferencesBase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.telvoro.a2a.domain.repo.ShowedBanksConfirmRepository

internal class ShowedBanksConfirmRepositoryImpl(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    sharedPreferences: SharedPreferences,
) : PreferencesBase(sharedPreferences),
    ShowedBanksConfirmRepository {

    private val storeLock: Lock2 = MutexFactory.createMutex()

    override suspend fun markBankShown(recipientName: String): Unit = withContext(
        context = dispatcherProvider.ioDispatcher,
    ) {
        // Copying into a mutable set makes adding an already stored name a no-op, so the stored
        // set stays unchanged.
        val confirmSet = getOrEmptyList().toMutableSet()
        confirmSet.add(recipientName)

        putStringSet(SHOWED_BANK_IDS, confirmSet)
    }

    override suspend fun getBankConfirmation(recipientName: String): Boolean = withContext(
        context = dispatcherProvider.ioDispatcher,
    ) {
        val confirmSet = getOrEmptyList()

        return@withContext confirmSet.contains(recipientName)
    }

    /**
     * runBlocking holds the calling IO thread until storeLock is acquired and the set has been
     * read; the result is returned as a list copy.
     */
    private fun getOrEmptyList(): List<String> = runBlocking {
        storeLock.withLock {
            return@runBlocking readStringSet(SHOWED_BANK_IDS).toList()
        }
    }

    private companion object {
        const val SHOWED_BANK_IDS = "showed_bank_ids"
    }
}
