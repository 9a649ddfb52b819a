package ru.telvoro.search

/**
 * Feature flags the search module reads from the app configuration.
 */
interface ConfigActions {
    fun isFaqEnabled(): Boolean

    fun isPaymentsEnabled(): Boolean

    fun isVoiceSearchEnabled(): Boolean

    val isHistoryEnabled: Boolean

    val isPremiumEnabled: Boolean
}
