/*
 * Serializable response holding a single Boolean field, secondaryCardOrder.
 */
package ru.telvoro.synonia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CheckMelvoLioRequestResponseEntity(
    val secondaryCardOrder: Boolean,
)
