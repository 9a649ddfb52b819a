/*
 * Serializable request needing both values; private properties are still serialized but can't be
 * read from other code.
 */
package ru.telvoro.bralelor.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SettingsRequestDto(
    private val allowTransfers: Boolean ,
    private val cba: String
)
