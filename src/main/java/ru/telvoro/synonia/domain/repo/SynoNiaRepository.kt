/*
 * Declares a suspending data contract with three independent calls: book an interval, load
 * intervals and run the MelvoLio check, each mapping one request entity to one result.
 */
package ru.telvoro.synonia.domain.repo

import ru.telvoro.synonia.domain.entity.BookIntervalEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.synonia.domain.entity.CheckMelvoLioRequestRequestEntity
import ru.telvoro.synonia.domain.entity.CheckMelvoLioRequestResponseEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsRequestEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsResponseEntity

/**
 * All calls are suspending and give RestApi's responses (IntervalsViewModel matches on
 * OtpConfirmationResult, CardOrderApiImpl reads secondaryCardOrder).
 */
interface SynoNiaRepository {

    /**
     * Unlike the other two calls, booking returns no data: the Unit payload means callers learn
     * only the outcome carried by OtpConfirmationResult.
     */
    suspend fun bookInterval(bookIntervalEntity: BookIntervalEntity): OtpConfirmationResult<Unit>

    suspend fun loadIntervals(getIntervalsRequestEntity: GetIntervalsRequestEntity): GetIntervalsResponseEntity

    suspend fun checkMelvoLio(request: CheckMelvoLioRequestRequestEntity): CheckMelvoLioRequestResponseEntity

}
