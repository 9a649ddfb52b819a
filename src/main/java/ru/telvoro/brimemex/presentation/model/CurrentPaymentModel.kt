package ru.telvoro.brimemex.presentation.model

import ru.telvoro.businessmodel.currency.Currency
import java.math.BigDecimal

/**
 * One payment with its amount, currency and type; no field may be null.
 */
data class CurrentPaymentModel(
    /** Сумма платежа */
    val amount: BigDecimal,
    /** Описание платежа */
    val description: String,
    /** Валюта */
    val currency: Currency,
    /** Тип платежа */
    val type: CurrentPaymentTypeModel
)
