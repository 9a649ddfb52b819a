/*
 * Internal suspending contract for three order calls: checkMelvoLio checks a request,
 * getIntervals2 fetches intervals and bookInterval books one. Each call takes a request entity and
 * returns its response type.
 */
package ru.telvoro.synonia.data.network.api

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.synonia.domain.entity.BookIntervalEntity
import ru.telvoro.synonia.domain.entity.CheckMelvoLioRequestRequestEntity
import ru.telvoro.synonia.domain.entity.CheckMelvoLioRequestResponseEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsRequestEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsResponseEntity

internal interface RestApi {

    suspend fun checkMelvoLio(
        request: CheckMelvoLioRequestRequestEntity
    ): CheckMelvoLioRequestResponseEntity

    suspend fun getIntervals2(
        request: GetIntervalsRequestEntity
    ): GetIntervalsResponseEntity

    /**
     * Unlike the other two calls, the result wraps Unit, so callers only read the confirmation
     * outcome.
     */
    suspend fun bookInterval(
        request: BookIntervalEntity
    ): OtpConfirmationResult<Unit>
}
