package ru.telvoro.accountclose.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Объект запроса закрытия текущих счетов
 *
 * @property cba номер счета
 * @property name наименование счета
 * @property currencyCode код валюты
 * @property validationId идентификатор валидации
 */
@Serializable
data class CurrentAccountClosingRequestDto(
    val cba: String = "",
    val name: String = "",
    @SerialName(
        value = "currency"
    )
    val currencyCode: String = "",
    val validationId: String? = null
)
