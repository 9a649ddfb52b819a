/*
 * Serializable account type made of three required strings: name, value and subtype.
 */
package ru.telvoro.solmelin.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountTypeDto(
    val name: String,
    val value: String,
    val subtype: String
)
