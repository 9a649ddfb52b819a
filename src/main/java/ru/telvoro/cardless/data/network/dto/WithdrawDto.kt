/*
 * Serializable payload holding one required, non-null boolean flag named enabled.
 */
package ru.telvoro.cardless.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawDto(
    val enabled: Boolean
)
