/*
 * Holds a list of order statuses together with a single security identifier.
 */
package ru.telvoro.brinenor.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.elrarix.domain.entity.SecurityId

/**
 * kotlinx.serialization generates the encoder and decoder for these two fields.
 */
@Serializable
data class OrdersCountParamsEntity(
    val status: List<OrderStatus>,
    val securityId: SecurityId
)
