package ru.telvoro.synonia.domain.repo

import ru.telvoro.synonia.domain.entity.BookIntervalEntity
import ru.telvoro.synonia.domain.entity.CheckMelvoLioRequestRequestEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsRequestEntity

/**
 * All calls are suspending and report failure inside Result instead of throwing.
 */
interface SynoNiaRepository {

    /**
     * Success carries no payload; only the failure branch says anything.
     */
    suspend fun bookInterval(bookIntervalEntity: BookIntervalEntity): Result<Unit>

    suspend fun loadIntervals(getIntervalsRequestEntity: GetIntervalsRequestEntity): Result<AvailableIntervalForBookDeliveryDomain>

    suspend fun checkMelvoLio(request: CheckMelvoLioRequestRequestEntity): Result<Unit>

}
