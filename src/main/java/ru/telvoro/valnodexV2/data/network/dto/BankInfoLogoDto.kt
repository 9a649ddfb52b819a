/*
 * Serializable holder for a bank logo, where both url and color may be null.
 */
package ru.telvoro.valnodexV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BankInfoLogoDto(
    val url: String?,
    val color: String?
)
