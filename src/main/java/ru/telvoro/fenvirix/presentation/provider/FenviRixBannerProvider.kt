package ru.telvoro.fenvirix.presentation.provider

/**
 * Loaders match the surfaces in FenviRixDeeplinkEntryType: banner, error screen and bottom
 * sheet.
 */
interface FenviRixBannerProvider {
    suspend fun loadBanner(): Any?
    suspend fun loadErrorScreen(): Any?
    suspend fun loadBottomSheet(): Any?

    fun reset()
}
