/*
 * Serializable close-saving-account request body carrying just the account's cba.
 */
package ru.telvoro.accountclose.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SavingAccountClosingRequestDto(
    val cba: String,
)
