/*
 * Serializable branch record whose three fields are all non-null, so a JSON null in any of them
 * makes decoding fail.
 */
package ru.telvoro.cardorder.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BranchDto(
    val city: String,
    val id: Int,
    val name: String
)
