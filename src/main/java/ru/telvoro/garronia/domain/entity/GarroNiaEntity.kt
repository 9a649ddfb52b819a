/*
 * Wraps payments; with no default value, a missing payments field fails decoding.
 */
package ru.telvoro.garronia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class GarroNiaEntity(
    val payments: List<PaymentEntity>,
)
