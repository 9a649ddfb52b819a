/*
 * Serializable holder carrying only a version number, with no phone list.
 */
package ru.telvoro.weltero.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class WhiteListNumbersVersionEntity(
    val version: Long,
)
