/*
 * Serializable holder of a single Boolean flag named enabled.
 */
package ru.telvoro.cardless.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DepositDto(
    val enabled: Boolean
)
