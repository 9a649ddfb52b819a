package ru.telvoro.cardblockV2.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Тело запроса с кредитным лимитом.
 * Поле сериализуется под именем "creditLimit".
 */
@Serializable
data class CreditLimitRequestDto(
    @SerialName("creditLimit")
    val formattedCreditLimit: String
)
