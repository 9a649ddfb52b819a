package ru.telvoro.taldaza

import ru.telvoro.businessmodel.accruals.AccrualModel

/**
 * Интерфейс для работы с оплатой начислений
 *
 */
interface TaldaZaApi {
    suspend fun payAccrual(accrual: AccrualModel): Result<Unit>
    /**
     * Unlike payAccrual, this does not suspend and returns nothing, so it gives the caller no
     * failure value.
     */
    fun updateAccrualPaid(accrual: AccrualModel, isPaid: Boolean)
}
