/*
 * Carries a preapproved loan's rate, amount bounds and term bounds, decoded from network data and
 * passed between Android components.
 */
package ru.telvoro.openloan.data.network.dto

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The BigDecimal fields need a contextual serializer registered in the Json module.
 */
@Serializable
@Parcelize
class PreapprovedLoanDto(
    val id: Long,
    @Contextual val loanRate: BigDecimal,
    @Contextual val maxAmount: BigDecimal,
    @Contextual val minAmount: BigDecimal,
    val maxTerm: Int,
    val minTerm: Int,
) : Parcelable
