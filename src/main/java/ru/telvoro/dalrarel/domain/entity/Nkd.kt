/*
 * Nullable amount with currency that can pass through Android parcels and be serialized by
 * kotlinx.serialization.
 */
package ru.telvoro.dalrarel.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Parcelize
@Serializable
data class Nkd(
    @Contextual val value: BigDecimal?,
    val currency: Currency?
) : Parcelable
