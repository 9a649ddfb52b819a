/*
 * Holds a single nullable accrual alongside saveAccrual, mutable pending, paid and full accrual
 * lists, a Long timestamp and a hasData check.
 */
package ru.telvoro.taldaza.data.cache

import ru.telvoro.businessmodel.accruals.AccrualModel

/**
 * кеш данных.
 *
 */
interface DataCache {
    fun saveAccrual(item: AccrualModel)
    val accrual: AccrualModel?
    var pendingAccruals: List<AccrualModel>
    var paidAccruals: List<AccrualModel>
    var accruals: List<AccrualModel>
    fun hasData(): Boolean
    var timestamp: Long
}
