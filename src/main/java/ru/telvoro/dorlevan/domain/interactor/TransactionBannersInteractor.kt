/*
 * Declares a SharedFlow of Unit signals and a suspend banner load.
 */
package ru.telvoro.dorlevan.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

interface TransactionBannersInteractor {
    fun observeBanners(): SharedFlow<Unit>
    suspend fun loadBanners(): Any?
}
