/*
 * Suspending premium offer request that returns a Result, plus a URL action.
 */
package ru.telvoro.privilege

interface PrireLixActions {
    suspend fun requestPremiumOffer(): Result<String>
    fun prireLix(url: String)
}
