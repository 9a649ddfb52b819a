package ru.telvoro.syridor.infrastructure.analytics

interface LoanApplicationBannerAnalyticsEventHandler {
    fun onBannerShown()
    /**
     * Only click carries a bannerId; shown and close events name no banner.
     */
    fun onBannerClick(bannerId: String)
    fun onBannerClose()
}
