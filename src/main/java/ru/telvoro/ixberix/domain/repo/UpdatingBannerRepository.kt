package ru.telvoro.ixberix.domain.repo

internal interface UpdatingBannerRepository {
    /**
     * Suspending call; the Boolean content flag is the update's only input.
     */
    suspend fun updateBanner(content: Boolean)
}
