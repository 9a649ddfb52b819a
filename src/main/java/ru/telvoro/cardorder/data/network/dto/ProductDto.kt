package ru.telvoro.cardorder.data.network.dto

import kotlinx.serialization.Serializable

// Вложенный объект с описанием продукта
@Serializable
data class ProductDto(
    val ccy: String, // Валюта
    val lpc: String?,
    val gpc: String?,
    val name: String, // Имя продукта
    val paymentSystemId: String, // Платежная система
    val originSystem: String? // Система происхождения
)
