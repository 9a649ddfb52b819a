/*
 * Serializable value holding only an integer id; no other fields.
 */
package ru.telvoro.personinfo.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ClientRegionChangeEntity(
    val id: Int,
)
