/*
 * Declares the data operations behind the cashback feature: requesting and verifying codes,
 * loading periods and stages, and fetching and submitting advantages. Every method suspends and
 * reports its outcome as a Result.
 */
package ru.telvoro.melrinex.domain.repo

import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesRequestEntity
import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesResponseEntity
import ru.telvoro.melrinex.domain.entity.PeriodItem

interface MelriNexRepository {
    suspend fun requestCode(code: String): Result<Unit>

    suspend fun verifyCode(code: String): Result<Unit>

    suspend fun loadPeriod(periodNumber: Long): Result<List<PeriodItem>>

    suspend fun loadPeriodItems(stageNumber: Long): Result<List<PeriodItem>>

    suspend fun fetchAdvantages() : Result<CashbackAdvantagesResponseEntity>

    suspend fun fetchRemoteAdvantages() : Result<CashbackAdvantagesResponseEntity>

    suspend fun submitRequest(code: String) : Result<Unit>

    /**
     * Sends a whole request entity, whereas submitRequest takes only a code string.
     */
    suspend fun sendAdvantagesRequest(request: CashbackAdvantagesRequestEntity) : Result<Unit>
}
