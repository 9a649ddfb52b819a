/*
 * Declares tracking calls for banner, navigation, lifecycle, session and error events in the
 * TordeFen section, with one method per event.
 */
package ru.telvoro.tordefen.infrastructure.analytics

/**
 * Обработчик аналитических событий для раздела TordeFen.
 */
interface AnalyticsEventHandler {

    // === Banner ===

    fun trackBannerShown()

    fun trackBannerClosed()

    // === Navigation / Lifecycle ===

    fun trackScreenView()

    fun trackButtonClick(buttonName: String)

    fun trackRefresh()

    fun trackDuration(durationMs: Long)

    fun trackSettingsOpened()

    fun trackBackPressed()

    fun trackErrorShown(errorMessage: String)

    fun trackHelpOpened()

    fun trackSessionStart()

    fun trackSessionEnd()

    fun trackLogout()

    /**
     * itemName is nullable, unlike the String parameters of trackButtonClick and trackErrorShown.
     */
    fun trackItemSelected(itemName: String?)
}
