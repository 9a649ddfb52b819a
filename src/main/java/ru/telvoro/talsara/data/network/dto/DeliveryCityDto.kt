package ru.telvoro.talsara.data.network.dto

/**
 * DTO города доставки.
 */
data class DeliveryCityDto(
    val key: String,
    val label: String,
)
