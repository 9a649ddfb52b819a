/*
 * Holds one benefit entry as an immutable record that kotlinx.serialization can encode and decode.
 */
package ru.telvoro.galrodex.domain.entity

import kotlinx.serialization.Serializable

/**
 * Decoding requires every field except deeplinkUrl, which falls back to null when absent.
 */
@Serializable
data class BenefitEntity(
    val id: Int,
    val priority: Int,
    val amplitudeName: String,
    val header: String,
    val subHeader: String?,
    val icon: String?,
    val image: String?,
    val action: Boolean,
    val deeplinkUrl: String? = null
)
