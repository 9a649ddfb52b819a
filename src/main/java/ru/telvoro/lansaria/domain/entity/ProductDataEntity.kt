package ru.telvoro.lansaria.domain.entity

import kotlinx.serialization.Serializable

/**
 * Сущность для информации о продукте.
 *
 * @property paymentSystem Платежная система.
 * @property currency Валюта.
 * @property isDigital Признак того, является ли продукт цифровым.
 */
@Serializable
data class ProductDataEntity(
    val lpc: String,
    val gpc: String,
    val paymentSystem: String,
    val currency: String,
    val isDigital: Boolean,
)
