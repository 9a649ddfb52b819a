/*
 * Serializable value pairing a title string with a subtitle string.
 */
package ru.telvoro.privilege.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ProfitButtonEntity(
    val title: String,
    val subtitle: String
)
