/*
 * Serializable request body made of two string fields, lpc and gpc.
 */
package ru.telvoro.synonia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CheckMelvoLioRequestRequestEntity(
    val lpc: String,
    val gpc: String,
)
