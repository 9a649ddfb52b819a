/*
 * Declares one suspending corporate cards fetch that reports its outcome as a Result of Unit.
 */
package ru.telvoro.mainproductscache

internal interface CalviRiaActions {
    suspend fun fetchCorporateCards(): Result<Unit>
}
