package ru.telvoro.eldalin

/**
 * Handed out to other code through EldaLinComponent.getEldaLinApi.
 */
interface EldaLinApi {
    fun isPromotionEnabled(): Boolean
    fun clearSettings()
}
