/*
 * Adapts the SDK's manager object to the PhoneCallsDetectorSdkWrapper contract, and
 * updateSdkDatabase must run first. It obtains or initializes the SDK instance, stores it in
 * sdkManager and registers a CallStateListener that writes call events into callStateFlow, which
 * getSdkState exposes read-only. The lookup and custom-list methods normalize numbers with
 * PhoneNumberBuilder and call the manager on the IO dispatcher. reportPhoneNumber bridges the
 * SDK's update callback into a suspend call through UpdateCompletionListener.
 */
package app.calls

import android.content.Context
import app.contacts4.ContactStatus
import app.download.mapping2.toRaw
import app.flows2.PhoneNumberBuilder
import app.flows2.WhoCallsSdkFacade
import app.form.providers.MultiListener
import app.sdkconfig.WhoCallsSdkConfigBuilder
import com.dorrarex.whocalls.externalapi.DatabasePhoneInfo
import com.dorrarex.whocalls.externalapi.WhoCallsAlreadyInitializedException
import com.dorrarex.whocalls.externalapi.WhoCallsSdkException
import com.dorrarex.whocalls.externalapi.a_2
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import norsavia.core.qw_2
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import ru.telvoro.phonecallsdetector.domain.entity.CallState
import ru.telvoro.phonecallsdetector.domain.entity.DatabaseUpdateResultRaw
import ru.telvoro.phonecallsdetector.infrastructure.PhoneCallsDetectorSdkWrapper
import ru.telvoro.phonecallsdetector.infrastructure.service.CallScreeningForegroundService

class SdkWrapperImpl(
    private val applicationContext: Context
) : PhoneCallsDetectorSdkWrapper {

    /**
     * Null until updateSdkDatabase assigns it. It is volatile so that coroutines on other threads
     * see the assignment, and each method that calls requireNotNull on it throws
     * IllegalArgumentException before then.
     */
    @Volatile
    internal var sdkManager: a_2? = null

    /**
     * Public and mutable because CallStateListener writes it directly. As a StateFlow it ignores a
     * value equal to the current one, so repeated identical states are not re-emitted.
     */
    val callStateFlow: MutableStateFlow<CallState> = MutableStateFlow(CallState.None)
    private val callStateFlowView = callStateFlow.asStateFlow()

    override fun isInitialized(): Boolean = sdkManager != null

    /**
     * Returns null both before initialization and when the SDK reports a non-positive time.
     * Otherwise it reads the value as epoch milliseconds in the device's default zone.
     */
    override fun getLastCallTime(): ZonedDateTime? = sdkManager?.lastSuccessfulUpdateTime?.let {
        if (it <= 0) null else {
            ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(it),
                ZoneId.systemDefault()
            )
        }
    }

    override fun getSdkState(): StateFlow<CallState> = callStateFlowView

    override suspend fun loadCustomPhoneInfo() {
        withContext(Dispatchers.IO) {
            val manager = requireNotNull(sdkManager)
            manager.customNumberListManager.allCustomPhoneInfo
        }
    }

    override suspend fun saveCustomPhoneInfo(phone: String) {
        val normalizedNumber = PhoneNumberBuilder().apply { setNumber(phone) }.build()
        withContext(Dispatchers.IO) {
            requireNotNull(sdkManager).customNumberListManager.saveCustomPhoneInfo(normalizedNumber)
        }
    }

    override suspend fun checkPhoneNumbers(numbers: List<String>) {
        val list = withContext(Dispatchers.Default) {
            // Each number becomes a value keyed by the info built from it. If two numbers build
            // equal keys, associateBy keeps the later number.
            numbers.associateBy { CustomPhoneBookInfoBuilder().phoneInfo(it).build() }
        }
        withContext(Dispatchers.IO) {
            requireNotNull(sdkManager).customNumberListManager.saveCustomPhoneInfo(list)
        }
    }

    override suspend fun lookupPhoneNumber(
        phone: String,
        timeout: Duration,
    ): PhoneCallInfo = lookupPhoneInfo(phone, timeout)

    private suspend fun lookupPhoneInfo(
        phone: String,
        timeout: Duration?,
    ): PhoneCallInfo {
        val manager = requireNotNull(sdkManager)
        val normalizedNumber = PhoneNumberBuilder().apply { setNumber(phone) }.build()
        // Null unless the phone book lookup reports the number as InContacts.
        val phoneInfo = manager.requestPhoneBookInfo(normalizedNumber).takeIf { result ->
            result.status == ContactStatus.InContacts
        }
        val intent = {
            manager.searcher.searchPhone(normalizedNumber)
        }
        // Three-state flag passed to toRaw. It stays true when the database answers within the
        // timeout and turns false when the fallback resolver runs the searcher. It becomes null
        // whenever a custom entry exists for the number, which overrides both.
        var isReadProhibited: Boolean? = true
        val timeoutValue = requireNotNull(timeout)
        val networkResolver = {
            isReadProhibited = false
            intent()
        }
        val databaseInfo = requestPhoneBookInfoWithTimeout(
            manager,
            normalizedNumber,
            timeoutValue,
            networkResolver
        )
        if (manager.customNumberListManager.getCustomPhoneInfo(normalizedNumber) != null) {
            isReadProhibited = null
        }
        return databaseInfo.toRaw(phoneInfo, isReadProhibited)
    }

    /**
     * Suspends until UpdateCompletionListener resumes the continuation. suspendCoroutine is not
     * cancellable and has no timeout, so the caller waits as long as the update takes.
     */
    override suspend fun reportPhoneNumber(): DatabaseUpdateResultRaw? =
        suspendCoroutine { continuation ->
            val manager = requireNotNull(sdkManager)
            val updateListener = UpdateCompletionListener(continuation = continuation)
            manager.updateOfflineBases(updateListener)
        }

    // При ошибке или таймауте запроса используется резервный источник
    private suspend fun requestPhoneBookInfoWithTimeout(
        manager: a_2,
        phone: qw_2,
        timeout: Duration,
        resolver: () -> DatabasePhoneInfo,
    ): DatabasePhoneInfo = try {
        // Both an expired timeout and any exception from the request land in the catch. The
        // resolver then runs on the caller's context, not on the IO dispatcher.
        withTimeout(timeout) {
            withContext(Dispatchers.IO) {
                manager.requestDatabasePhoneInfo(phone)
            }
        }
    } catch (e: Throwable) {
        resolver.invoke()
    }

    override fun getAllCustomPhoneInfo() = requireNotNull(sdkManager)
        .let { manager ->
            manager.customNumberListManager.allCustomPhoneInfo.entries.associate {
                // Keys the map by the E.164 string, so entries whose numbers share one E.164 form
                // collapse to the last one.
                it.key.e164PhoneNumber to it.value.toRaw()
            }
        }

    @Throws(WhoCallsSdkException::class)
    override fun updateSdkDatabase(initParams: InitParams) {
        // When the facade already holds an instance, only sdkManager is set. On this path no
        // config is built and no CallStateListener is registered.
        if (WhoCallsSdkFacade.isInitialized()) {
            WhoCallsSdkFacade.getInstance()?.let { sdkManager = it }
        } else {
            val builder = WhoCallsSdkConfigBuilder(initParams.path)
            with(builder) {
                val (fileType, path) = initParams.updaterParams
                setFiles(path, fileType)
                setListener(MultiListener(this@SdkWrapperImpl, 1))
            }
            // If another caller initialized the SDK first, the exception is swallowed and the
            // existing instance is used. requireNotNull throws if there is none.
            val manager = try {
                WhoCallsSdkFacade.initialize(applicationContext, builder.build())
            } catch (ignore: WhoCallsAlreadyInitializedException) {
                requireNotNull(WhoCallsSdkFacade.getInstance())
            }!!
            sdkManager = manager
            manager.addCallListener(CallStateListener(this))
            // Folder monitoring starts only after at least one successful update, which a positive
            // timestamp signals.
            if (manager.lastSuccessfulUpdateTime > 0) {
                CallScreeningForegroundService.monitorUpdateFolder(applicationContext)
            }
        }
    }

    override fun getLastSuccessfulUpdateTime(): String =
        sdkManager?.lastSuccessfulUpdateTime?.let {
            // A non-positive or absent time yields an empty string through orEmpty. Otherwise the
            // local time is formatted with zero-padded day, month, hours, minutes and seconds.
            if (it <= 0) null else {
                val time = LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(it),
                    ZoneId.systemDefault()
                )
                val outputPattern = "dd.MM.yyyy HH:mm:ss"
                DateTimeFormatter.ofPattern(outputPattern).format(time)
            }
        }.orEmpty()
}
