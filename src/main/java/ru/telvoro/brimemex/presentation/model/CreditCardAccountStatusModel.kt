package ru.telvoro.brimemex.presentation.model

import java.math.BigDecimal

/**
 * Модель для статуса кредитной карты
 */
data class CreditCardAccountStatusModel(
    /** Состояние статуса */
    val state: AccountStateTypeModel,
    /** Текст статуса */
    val description: String,
    /** Подпись к тексту статуса */
    val caption: String,
    /** Сумма */
    val amount: BigDecimal? = null,
    /** Текст кнопки подсказки */
    val tipsButtonText: String? = null,
)
