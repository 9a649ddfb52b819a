package ru.telvoro.accruals.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import ru.telvoro.businessmodel.currency.Currency

/**
 * Сумма с валютой
 */
@Parcelize
@Serializable
data class AmountEntity(@Contextual
    val amount: BigDecimal,
    val currency: Currency,
) : Parcelable
