/*
 * Holds a list of disputable payments as one serializable object.
 */
package ru.telvoro.garronia.domain.entity.dispute

import kotlinx.serialization.Serializable

@Serializable
data class DisputablePaymentListEntity(
    val payments: List<DisputablePaymentEntity>
)
