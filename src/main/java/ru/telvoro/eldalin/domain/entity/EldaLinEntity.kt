/*
 * Serializable holder pairing a spam toggle flag with an isOk status flag.
 */
package ru.telvoro.eldalin.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class EldaLinEntity(
    val spamToggle: Boolean,
    val isOk: Boolean
)
