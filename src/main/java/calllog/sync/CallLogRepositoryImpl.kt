package calllog.sync

import app.concurrency.MutexFactory
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.withLock
import ru.telvoro.phonecallsdetector.data.database.api.CallsDatabase
import ru.telvoro.phonecallsdetector.data.database.dto.CallDbEntity
import ru.telvoro.phonecallsdetector.data.mapper.CallLogDtoMapper
import ru.telvoro.phonecallsdetector.data.network.api.RestApi
import ru.telvoro.phonecallsdetector.domain.entity.CallInfo
import ru.telvoro.phonecallsdetector.domain.repo.PhoneCallsDetectorRepository

/**
 * Реализация репозитория, инкапсулирующая работу с базой данных и API.
 * Синхронизация выполняется только через [loadPhoneCalls], событие создаётся через [storeCallInfo], изменения — через [deletePhoneCalls] и [observeCallsWithin].
 */
internal class CallLogRepositoryImpl(
    private val callsPhoneDb: CallsDatabase,
    private val restApi: RestApi,
    private val callLogDtoMapper: CallLogDtoMapper
) : PhoneCallsDetectorRepository {

    /**
     * Holds the most recently stored call. deletePhoneCalls and observeCallsWithin copy it, and
     * they return without writing while it is still null.
     */
    private val unSyncCall = AtomicReference<CallDbEntity>()
    private val mutex = MutexFactory.createMutex()

    /**
     * Под мьютексом производим отправку данных в сеть.
     * При ошибке отправки данные остаются в локальной базе.
     */
    override suspend fun loadPhoneCalls() {
        // Serializes sync runs so two concurrent calls cannot read and post the same rows.
        mutex.withLock {
            val calls = callsPhoneDb.callDao().findCalls()
            if (calls.isNotEmpty()) {
                val requestBody = calls.map(callLogDtoMapper::map)
                val response = restApi.postCallLog(requestBody)
                if (response.isSuccessful) {
                    callsPhoneDb.clearAllTables()
                }
            }
        }
    }

    /**
     * Сохраняет информацию о звонке.
     */
    override suspend fun storeCallInfo(
        id: String,
        callInfo: CallInfo,
        start: ZonedDateTime?,
        end: ZonedDateTime
    ) {
        // Both timestamps drop fractional seconds before formatting, so 10:15:30.845+03:00 is
        // stored as 10:15:30+03:00. A null start gives a null startedAt. Categories are joined
        // with ", ".
        val entity = CallDbEntity(
            id = id,
            startedAt = start?.truncatedTo(ChronoUnit.SECONDS)
                ?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            phoneNumber = callInfo.phoneNumber,
            isClientInContacts = callInfo.contactInfo != null,
            isChargeableCall = callInfo.isSpammer,
            isFraudCall = callInfo.isFraud,
            label = callInfo.label,
            category = callInfo.categories.joinToString(),
            endedAt = end.truncatedTo(ChronoUnit.SECONDS)
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            isFromCloud = callInfo.fromCloud
        )
        // The entity is cached before the insert, so later updates copy it and keep the same id.
        unSyncCall.set(entity)
        callsPhoneDb.callDao().insertCall(entity)
    }

    /**
     * Помечает сохраненный ранее звонок как удаленный.
     */
    override suspend fun deletePhoneCalls() {
        val updatedCall = unSyncCall.get()?.copy(isDeleted = true) ?: return
        unSyncCall.set(updatedCall)
        callsPhoneDb.callDao().insertCall(updatedCall)
    }

    /**
     * Устанавливает длительность звонка и помечает его как удаленный.
     */
    override suspend fun observeCallsWithin(callDuration: Duration) {
        // Duration.seconds keeps whole seconds only, so 90.7 s becomes 90.
        val updatedCall = unSyncCall.get()?.copy(isDeleted = true, durationSeconds = callDuration.seconds) ?: return
        unSyncCall.set(updatedCall)
        callsPhoneDb.callDao().insertCall(updatedCall)
    }
}
