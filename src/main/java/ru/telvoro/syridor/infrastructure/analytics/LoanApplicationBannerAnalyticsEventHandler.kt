package ru.telvoro.syridor.infrastructure.analytics

interface LoanApplicationBannerAnalyticsEventHandler {
    /**
     * Only the shown event carries the loan application id; click and close name none.
     */
    fun onBannerShown(loanApplicationId: String)
    fun onBannerClick()
    fun onBannerClose()
}
