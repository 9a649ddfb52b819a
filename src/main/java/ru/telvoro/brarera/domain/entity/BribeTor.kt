/*
 * Holds one record with exact BigDecimal amounts and a nullable installmentId; @Parcelize
 * generates the Parcelable code that lets it pass through Android bundles.
 */
package ru.telvoro.brarera.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class BribeTor(
    val serno: Long,
    val totalAmount: BigDecimal,
    val operationDate: String,
    val period: Int,
    val debtAmount: BigDecimal,
    val installmentId: String?
) : Parcelable
