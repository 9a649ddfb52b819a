package ru.telvoro.mainpopup.domain.interactor

// Interactor for the main popup banner with image caching
internal interface MainPopUpBannerWithCacheInteractor {

    suspend fun initialize()

    suspend fun loadBanner()

    suspend fun showBanner()

    /**
     * Unlike the other members, this is not suspend, so no coroutine is needed to call it.
     */
    fun isCacheValid(): Boolean
}
