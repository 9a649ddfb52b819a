/*
 * Suspending call that loads banners and returns an untyped, nullable result.
 */
package ru.telvoro.tellarex

interface TransactionBannersActions {
    suspend fun loadBanners(): Any?
}
