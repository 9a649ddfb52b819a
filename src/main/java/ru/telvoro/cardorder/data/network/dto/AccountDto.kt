/*
 * Serializable account record whose two fields are both nullable, so a JSON null in either decodes
 * without error.
 */
package ru.telvoro.cardorder.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountDto(
    val cba: String?,
    val name: String?,
)
