/*
 * A country record: a required id and an optional name, serializable with kotlinx.serialization.
 */
package ru.telvoro.dalberel.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CountryEntity(
    val id: String,
    val name: String?
)
