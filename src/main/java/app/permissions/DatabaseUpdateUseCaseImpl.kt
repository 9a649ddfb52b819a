/*
 * Runs a full database update through the SDK wrapper once initialization has been awaited, and
 * reduces the raw SDK result to Completed, Canceled or Failed. Failures are reported to
 * Crashlytics together with the raw result name. Two results are retried by calling updateDatabase
 * recursively: BILLING_ERROR is retried once after 10 seconds, using an instance flag as the
 * guard, and NO_GOOGLE_PLAY_SERVICES is retried every second with no limit.
 */
package app.permissions

import kotlinx.coroutines.delay
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.phonecallsdetector.domain.entity.DatabaseUpdateResult
import ru.telvoro.phonecallsdetector.domain.entity.DatabaseUpdateResultRaw
import ru.telvoro.phonecallsdetector.domain.interactor.impl.DatabaseUpdateUseCase
import ru.telvoro.phonecallsdetector.infrastructure.PhoneCallsDetectorSdkWrapper
import sdk.awaitInitialization

internal class DatabaseUpdateUseCaseImpl(
    private val sdkWrapper: PhoneCallsDetectorSdkWrapper,
    private val crashlytics: Crashlytics,
) : DatabaseUpdateUseCase {

    /**
     * Allows one billing retry per top-level call. It is cleared before the retry and set back to
     * true at the end of every call that returns normally, including the nested one.
     */
    private var isLoadingDatabaseRepeatable: Boolean = true

    override suspend fun updateDatabase(): DatabaseUpdateResult {
        // Any failure while awaiting initialization is replaced with this IllegalStateException,
        // so callers see it instead of the SDK's own exception and no update is attempted.
        runCatching {
            sdkWrapper.awaitInitialization()
        }.onFailure {
            throw IllegalStateException("PhoneCallsDetector_Exception: Sdk not initialized")
        }
        val result = sdkWrapper.startFullUpdateAS()
        val databaseUpdateResult =
            when (result) {
                // A result saying no update was needed counts as success, just like a finished
                // update.
                DatabaseUpdateResultRaw.COMPLETED,
                DatabaseUpdateResultRaw.UPDATE_IS_NOT_REQUIRED -> {
                    DatabaseUpdateResult.Completed
                }

                DatabaseUpdateResultRaw.CANCELED -> {
                    DatabaseUpdateResult.Canceled
                }

                // Each of these raw failures is logged with its name and then reduced to one
                // Failed outcome.
                DatabaseUpdateResultRaw.FAILED,
                DatabaseUpdateResultRaw.CRITICAL_FAILURE,
                DatabaseUpdateResultRaw.INTERNAL_ERROR,
                DatabaseUpdateResultRaw.FILE_OPERATION_FAILED,
                DatabaseUpdateResultRaw.REQUIRED_PERMISSIONS_DENIED,
                -> {
                    crashlytics.recordException(
                        IllegalStateException("PhoneCallsDetector_Exception: Database update error, result: $result"),
                    )
                    DatabaseUpdateResult.Failed
                }

                DatabaseUpdateResultRaw.BILLING_ERROR -> {
                    // For example, the first BILLING_ERROR sets the flag to false, waits, and
                    // recurses. If the nested call also gets BILLING_ERROR, it takes the else
                    // branch and returns Failed.
                    if (isLoadingDatabaseRepeatable) {
                        isLoadingDatabaseRepeatable = false
                        delay(10000) // wait 10 sec, then retry once
                        updateDatabase()
                    } else {
                        crashlytics.recordException(
                            IllegalStateException("PhoneCallsDetector_Exception: Database update error, result: $result"),
                        )
                        DatabaseUpdateResult.Failed
                    }
                }

                DatabaseUpdateResultRaw.NO_GOOGLE_PLAY_SERVICES -> {
                    // There is no retry cap here, so this recursion repeats each second until the
                    // SDK returns some other result or the coroutine is cancelled.
                    delay(1000) // wait 1 sec, then retry
                    updateDatabase()
                }
            }
        isLoadingDatabaseRepeatable = true // reset isLoadingDatabaseRepeatable for next db update
        return databaseUpdateResult
    }
}
