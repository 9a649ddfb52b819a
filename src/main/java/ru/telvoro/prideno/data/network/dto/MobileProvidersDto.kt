/*
 * Serializable holder of mobile provider items; if the list field is absent, it decodes as an
 * empty list.
 */
package ru.telvoro.prideno.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class MobileProvidersDto(
    val list: List<MobileProviderItemDto> = emptyList()
)
