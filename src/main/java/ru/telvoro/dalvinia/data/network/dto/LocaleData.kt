package ru.telvoro.dalvinia.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Only the number of available locales is sent, not the list.
 */
@Serializable
internal data class LocaleData(
    val availableLocalesCount: Int
)
