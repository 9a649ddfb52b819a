/*
 * Holds a serializable market name and code as plain strings.
 */
package ru.telvoro.elrarix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MarketEntity(
    val name: String,
    val code: String
)
