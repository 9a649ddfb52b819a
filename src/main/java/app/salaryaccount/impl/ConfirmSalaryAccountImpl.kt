/*
 * Fetches the email for salary account confirmation by sending a key kept in storage. getToken
 * reuses that key within two minutes of the last successful request and otherwise replaces it with
 * a random UUID.
 */
package app.salaryaccount.impl

import app.storage.IoDispatcher
import java.util.UUID
import kotlin.time.Duration.Companion.minutes
import ru.telvoro.core.exception.ServerException
import ru.telvoro.salaryaccount.domain.exception.NoEmailException
import ru.telvoro.salaryaccount.domain.interactor.ConfirmSalaryAccountInteractor
import ru.telvoro.salaryaccount.domain.repo.SalaryAccountRepository

class ConfirmSalaryAccountImpl(
    internal val repository: SalaryAccountRepository,
    private val storage: IoDispatcher
) : ConfirmSalaryAccountInteractor {

    private val currentTimeMsProvider: () -> Long = { System.currentTimeMillis() }

    private var lastRequestTimeMs: Long = 0L

    companion object {
        val TIMEOUT_MS: Long = 2.minutes.inWholeMilliseconds
    }

    // Reuses the stored token while the last request is more recent than the timeout
    fun getToken(): String {
        // lastRequestTimeMs starts at 0, so the first call always makes a new token. Later, a
        // request 90 s ago gives 90000 < 120000 and reuses the token, while one 130 s ago makes a
        // new one.
        val elapsed = currentTimeMsProvider() - lastRequestTimeMs
        return if (elapsed < TIMEOUT_MS) {
            storage.value
        } else {
            val newToken = UUID.randomUUID().toString()
            storage.value = newToken
            newToken
        }
    }

    suspend fun fetchEmail(): String {
        return try {
            val response = repository.saveTerms(key = getToken())
            // Set only after saveTerms succeeds, so a failure does not extend the reuse window.
            lastRequestTimeMs = System.currentTimeMillis()
            response.email
        } catch (e: Throwable) {
            // A 404 becomes NoEmailException; other errors are rethrown unchanged.
            if (e is ServerException && e.statusCode == 404) {
                throw NoEmailException()
            } else {
                throw e
            }
        }
    }
}
