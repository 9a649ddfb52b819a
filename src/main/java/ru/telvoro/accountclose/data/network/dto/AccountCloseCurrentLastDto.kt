/*
 * Serializable body sending only the cba to current-account close validation.
 */
package ru.telvoro.accountclose.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountCloseCurrentLastDto(
    val cba: String
)
