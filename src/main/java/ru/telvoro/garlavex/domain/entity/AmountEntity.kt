/*
 * Pairs a monetary amount with its currency; kotlinx serialization and Android parcelling both
 * apply to it.
 */
package ru.telvoro.garlavex.domain.entity

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import android.os.Parcelable
import java.math.BigDecimal

@Serializable
@Parcelize
data class AmountEntity(
    @Contextual val amount: BigDecimal,
    val currency: Currency,
) : Parcelable
