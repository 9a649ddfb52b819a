/*
 * Serializable request body pairing a nullable balance sum with the abTestToggle flag.
 */
package ru.telvoro.tortelix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductJobRequestBody(
    val sumBalance: Double?,
    val abTestToggle: Boolean
)
