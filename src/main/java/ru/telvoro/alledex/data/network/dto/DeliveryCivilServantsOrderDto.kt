/*
 * Serializable pairing of delivery details with civil-servants data, whose JSON key is "statement"
 * rather than the property name.
 */
package ru.telvoro.alledex.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryCivilServantsOrderDto(
    val delivery: DeliveryDto,
    @SerialName("statement") val civilServantsDto: CivilServantsDto,
)
