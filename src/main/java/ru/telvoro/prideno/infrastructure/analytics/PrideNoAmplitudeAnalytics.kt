package ru.telvoro.prideno.infrastructure.analytics

/**
 * logScreenOpened keeps the entry point that the later events send.
 */
interface PrideNoAmplitudeAnalytics {
    fun logSubmitClick(providerName: String?)
    fun logPaymentResult(providerName: String, suggestUsed: Boolean)
    fun logScreenOpened(entryPoint: String)
    fun logTemplateSaved(suggestAvailable: Boolean)
    fun logProviderSelected(providerName: String, suggestUsed: Boolean)
}
