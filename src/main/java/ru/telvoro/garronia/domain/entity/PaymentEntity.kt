package ru.telvoro.garronia.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Оплата
 * [id] id оплаты
 * [actionDate] Дата оплаты
 * [merchant] место покупки
 * [amount] сумма
 * [currency] валюта
 * [card] карта, с которой происходит оплата
 * [isCompleted] завершена ли оплата
 */
@Serializable
data class PaymentEntity(
    val id: String,
    val actionDate: String,
    val merchant: String,
    @Contextual val amount: BigDecimal,
    val currency: String,
    val card: CardInfoEntity,
    val isCompleted: Boolean,
)
