/*
 * Groups an order form's security, order limits, availability and optional broker message into one
 * serializable value.
 */
package ru.telvoro.brinenor.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.SecurityAvailability
import ru.telvoro.businessmodel.broker.BrokerMessage

/**
 * kotlinx.serialization needs every property type here to be serializable too; message may be
 * null.
 */
@Serializable
data class OrderFormEntity(
    val security: OrderFormSecurity,
    val orderLimits: List<LimitsEntity>,
    val availability: SecurityAvailability,
    val message: BrokerMessage?
)
