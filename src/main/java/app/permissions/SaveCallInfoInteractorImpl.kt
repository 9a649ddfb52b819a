/*
 * Links call information to a single phone number per session and manages the stored call data in
 * the repository. saveCallInfoForNumber records a start instant and deletes stored phone calls.
 * observeCallInfo later consumes that instant and observes calls within the time elapsed since
 * then. saveCallInfo stores data only for the number already held, or for the first number seen,
 * and observeCallInfo resets that number. clearCallInfo wipes storage in the background.
 */
package app.permissions

import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import errors.SdkExceptionHandler
import ru.telvoro.phonecallsdetector.domain.entity.CallInfo
import ru.telvoro.phonecallsdetector.domain.interactor.impl.SaveCallInfoInteractor
import ru.telvoro.phonecallsdetector.domain.repo.PhoneCallsDetectorRepository
import ru.telvoro.phonecallsdetector.infrastructure.utils.RandomStringProvider

internal class SaveCallInfoInteractorImpl(
    internal val repository: PhoneCallsDetectorRepository,
    private val randomStringProvider: RandomStringProvider,
    private val clock: Clock,
    private val scope: CoroutineScope,
) : SaveCallInfoInteractor {

    /**
     * When this is null, observeCallInfo does nothing. It is set by saveCallInfoForNumber and
     * consumed by the next observeCallInfo.
     */
    private var lastCallInfoTime: Instant? = null
    /**
     * Holds the first number seen in a session. Calls for any other number are ignored until
     * observeCallInfo clears it.
     */
    private val currentPhoneNumber = AtomicReference<String?>()

    override suspend fun observeCallInfo() {
        currentPhoneNumber.set(null)
        // The instant is cleared before observing, so each recorded start is used only once.
        lastCallInfoTime?.let { savedPhoneCallsTime ->
            lastCallInfoTime = null
            val callHistoryTimestamp = Instant.now(clock)
            // For example, if the start was recorded at instant T and this runs at T plus 150
            // seconds, the repository observes calls within the last 2 minutes 30 seconds.
            val inCallTime = Duration.between(savedPhoneCallsTime, callHistoryTimestamp)
            repository.observeCallsWithin(inCallTime)
        }
    }

    override fun clearCallInfo() {
        scope.launch(SdkExceptionHandler { }) {
            repository.clearStorage()
        }
    }

    override suspend fun saveCallInfo(callInfo: CallInfo, storableTimestamp: ZonedDateTime) {
        if (currentPhoneNumber.get() == null || currentPhoneNumber.get() == callInfo.phoneNumber) {
            currentPhoneNumber.set(callInfo.phoneNumber)
            // Entries are stored under a random key, while the phone number itself travels inside
            // callInfo.
            val phoneCallKey = randomStringProvider.generateRandomString()
            // checkTime is the current clock time, whereas incomingCallTime is whatever the caller
            // supplied.
            val storageTimestamp = ZonedDateTime.now(clock)
            repository.storeCallInfo(
                number = phoneCallKey,
                callInfo = callInfo,
                incomingCallTime = storableTimestamp,
                checkTime = storageTimestamp,
            )
        }
    }

    override suspend fun saveCallInfoForNumber(phoneNumber: String) {
        // Unlike saveCallInfo, this only checks the held number and never sets it.
        if (currentPhoneNumber.get() == null || currentPhoneNumber.get() == phoneNumber) {
            val savedPhoneCallsTime = Instant.now(clock)
            lastCallInfoTime = savedPhoneCallsTime
            repository.deletePhoneCalls()
        }
    }
}
