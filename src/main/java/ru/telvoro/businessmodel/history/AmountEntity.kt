/*
 * Holds a money amount with its currency for serialization and Android parcels; the defaults give
 * zero in "RUR".
 */
package ru.telvoro.businessmodel.history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
@Parcelize
data class AmountEntity(
    @Contextual
    val value: BigDecimal = BigDecimal.ZERO,
    val currencyId: String = "RUR",
    val currency: CurrencyEntity = CurrencyEntity(),
): Parcelable
