/*
 * Declares the cashback feature's operations for callers: sending and confirming codes, loading
 * advantages and periods, card cashback lookup and error reporting. The suspending methods report
 * their outcome as a Result, while observeCashback, getCashbackAdvantages and reportError return
 * directly without suspending.
 */
package ru.telvoro.melrinex.domain.interactor

import app.cashback.state.ChipState
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.exception.RmException
import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesResponseEntity
import ru.telvoro.melrinex.domain.entity.PeriodItem

interface MelriNexInteractor {

    suspend fun sendConfirmationCode(code: String): Result<Unit>

    suspend fun confirmCode(code: String): Result<Unit>

    suspend fun fetchAdvantages(): Result<CashbackAdvantagesResponseEntity>

    suspend fun fetchAdvantagesByCode(code: String): Result<Unit>

    suspend fun fetchPeriodItems(stageNumber: Long): Result<List<PeriodItem>>

    /**
     * Takes a from and to period number pair, whereas fetchPeriodItems takes a single stage
     * number.
     */
    suspend fun fetchPeriodRange(fromPeriodNumber: Long, toPeriodNumber: Long): Result<List<PeriodItem>>

    fun observeCashback(
        account: Account,
        card: Card
    ): ChipState

    suspend fun fetchCardCashback(
        card: Card
    ): Result<Long>

    fun getCashbackAdvantages() : CashbackAdvantagesResponseEntity

    fun reportError(e: RmException)
}
