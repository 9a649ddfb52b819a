package ru.telvoro.dorlevan.domain.interactor

import app.flow.Flow2

/**
 * Banners are streamed; loadBanners suspends and takes no arguments.
 */
interface TransactionBannersInteractor {
    fun observeBanners(): Flow2
    suspend fun loadBanners(): Any?
}
