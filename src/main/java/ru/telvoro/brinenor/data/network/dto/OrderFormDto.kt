/*
 * Holds the decoded order form: the security, its order limits, its availability and an optional
 * notification message key, all read together from one getOrderFormV2 reply.
 */
package ru.telvoro.brinenor.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.data.network.dto.SecurityAvailabilityDto
import ru.telvoro.brinenor.domain.entity.LimitsEntity
import ru.telvoro.brinenor.domain.entity.OrderFormSecurity

@Serializable
data class OrderFormDto(
    val security: OrderFormSecurity,
    val orderLimits: List<LimitsEntity>,
    val availability: SecurityAvailabilityDto,
    val notificationMessageKey: String?,
)
