/*
 * Serializable cluster with float coordinates; its JSON "content" field fills points and defaults
 * to an empty list when absent.
 */
package ru.telvoro.addressv2.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClusterDto(
    val id: String,
    val latitude: Float,
    val longitude: Float,
    @SerialName("content")
    val points: List<String> = listOf()
)
