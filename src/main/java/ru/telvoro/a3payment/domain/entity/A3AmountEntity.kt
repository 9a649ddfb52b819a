/*
 * Holds a BigDecimal amount with its currency string, parcelable across Android bundles.
 */
package ru.telvoro.a3payment.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class A3AmountEntity(
    val amount: BigDecimal,
    val currency: String,
) : Parcelable
