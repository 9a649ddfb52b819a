/*
 * Declares one suspending retail accounts fetch that reports its outcome as a Result of Unit.
 */
package ru.telvoro.mainproductscache

internal interface RenneLioActions {
    suspend fun fetchRetailAccounts(): Result<Unit>
}
