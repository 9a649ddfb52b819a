package ru.telvoro.dalvinia.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Long because a byte total can exceed Int.MAX_VALUE, about 2 GB.
 */
@Serializable
data class StatFsData(
    val totalBytes: Long
)
