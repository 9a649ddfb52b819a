/*
 * Loan record for refinancing that can be passed between Android components as a Parcelable and
 * encoded with kotlinx.serialization, using contextual serializers for LoanType and BigDecimal.
 */
package ru.telvoro.refin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * own defaults to null, so it may be omitted both when constructing and when decoding.
 */
@Parcelize
@Serializable
public data class RefinLoanEntity(
    val id: String,
    @Contextual
    val type: LoanType,
    @Contextual
    val limit: BigDecimal,
    @Contextual
    val outstanding: BigDecimal,
    @Contextual
    val payment: BigDecimal,
    val own: Boolean? = null,
) : Parcelable
