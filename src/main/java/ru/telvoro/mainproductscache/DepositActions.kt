/*
 * Declares a suspending deposits fetch and an update of a favorite flag by bank system number,
 * both returning Result.
 */
package ru.telvoro.mainproductscache

internal interface DepositActions {
    suspend fun fetchDeposits(): Result<Unit>
    suspend fun updateDeposit(bankSystemNumber: Long, favorite: Boolean): Result<Unit>
}
