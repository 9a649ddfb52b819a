/*
 * Serializable record that carries only a count of available locales.
 */
package ru.telvoro.dalvinia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class LocaleData(
    val availableLocalesCount: Int
)
