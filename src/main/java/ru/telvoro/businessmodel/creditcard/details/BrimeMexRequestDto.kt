/*
 * Serializable request body that pairs an account id with a cba string.
 */
package ru.telvoro.businessmodel.creditcard.details

import kotlinx.serialization.Serializable

@Serializable
data class BrimeMexRequestDto(
    val accountId: Long,
    val cba: String
)
