package ru.telvoro.tordefen

/**
 * Feature switches that the tordefen screens read from the host app's configs.
 */
interface ConfigActions {
    fun isHomeV2Enabled(): Boolean

    fun isFaqEnabled(): Boolean

    fun isStoriesEnabled(): Boolean
}
