/*
 * Declares an untyped Flow2 stream and a parameterless suspend banner load.
 */
package ru.telvoro.dorlevan.domain.interactor

import app.flow.Flow2

interface TransactionBannersSInteractor {
    fun observeBannerList(): Flow2<*>

    suspend fun loadBannersFor(): Any?
}
