/*
 * Declares two operations: a synchronous reset and a suspending accrual fetch.
 */
package ru.telvoro.norvitro

interface AccrualsActions {
    fun reset()
    suspend fun fetchAccruals()
}
