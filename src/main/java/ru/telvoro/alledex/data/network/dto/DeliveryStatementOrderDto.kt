/*
 * Serializable pair of one required delivery and one required statement.
 */
package ru.telvoro.alledex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryStatementOrderDto(
    val delivery: DeliveryDto,
    val statement: StatementDto
)
