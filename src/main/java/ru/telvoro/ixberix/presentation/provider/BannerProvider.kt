/*
 * Suspending contract for loading or reloading banners, optionally forcing a refresh.
 */
package ru.telvoro.ixberix.presentation.provider

interface BannerProvider {

    suspend fun loadBanners(forceRefresh: Boolean): Any?

    suspend fun reloadBanners(forceRefresh: Boolean): Any?
}
