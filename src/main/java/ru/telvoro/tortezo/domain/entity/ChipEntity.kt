/*
 * Serializable wrapper around one string value; equality compares only that string.
 */
package ru.telvoro.tortezo.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ChipEntity(
    val value: String
)
