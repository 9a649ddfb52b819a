/*
 * Serializable request body for the account change call; token defaults to null.
 */
package ru.telvoro.subscriptions.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
public data class ChangeAccountDto(
    val qrcId: String,
    val accountCb: String,
    val token: String? = null
)
