package ru.telvoro.torririo

/**
 * Deeplinks leave the feature as raw strings; nothing here checks or parses them.
 */
interface DeeplinkActions {
    /**
     * Переход по диплинку
     */
    fun handleDeeplink(link: String)
}
