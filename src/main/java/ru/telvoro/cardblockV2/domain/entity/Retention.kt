/*
 * Serializable data with one call flag, which defaults to false when omitted.
 */
package ru.telvoro.cardblockV2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class Retention(
    val call: Boolean = false
)
