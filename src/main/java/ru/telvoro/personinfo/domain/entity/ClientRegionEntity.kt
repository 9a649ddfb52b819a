/*
 * Serializable value pairing an integer id with a name, both required.
 */
package ru.telvoro.personinfo.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ClientRegionEntity(
    val id: Int,
    val name: String,
)
