/*
 * Holds the inputs for starting a transfer between two cards; missing template and repeating ids
 * default to empty strings, and a missing exchange rate defaults to null.
 */
package ru.telvoro.c2cv2.domain.entity

import ru.telvoro.c2cv2.domain.entity.exchangerate.ExchangeRateEntity

data class TransferInitEntity(
    val amount : Double,
    val commission : CommissionResult.CommissionEntity,
    val sourceCard : CardEntity,
    val destinationCard : CardEntity,
    val templateId: String = "",
    val repeatingId: String = "",
    val exchangeRate : ExchangeRateEntity? = null
)
