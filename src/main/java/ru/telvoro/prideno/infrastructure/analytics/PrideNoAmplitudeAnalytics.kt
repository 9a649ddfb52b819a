package ru.telvoro.prideno.infrastructure.analytics

/**
 * entryPoint may be null; PrideNoParamsEntity sets "template_widget" for template launches.
 */
interface PrideNoAmplitudeAnalytics {
    fun trackMobileBannerInfoClicked(routeId: String?)
    fun trackMobileTemplateSave(entryPoint: String?, isTemplateSave: Boolean)
    fun trackMobileContinueClicked(entryPoint: String?)
    fun trackMobileProviderSelectedByPhone(isLocalActive: Boolean)
    fun trackMobileTemplateDeleted(entryPoint: String?, isTemplateDeleted: Boolean)
}
