/*
 * Holds a user's chosen loan conditions as a value that kotlinx.serialization can encode and
 * Android can pass as a Parcelable.
 */
package ru.telvoro.businessmodel.loan.loanrequestwidgetv2

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MiroVanV2UserConditionsEntity (
    @Contextual val amount: BigDecimal?,
    val term: Int,
    @Contextual val rate: BigDecimal?,
    @Contextual val monthlyPayment: BigDecimal?,
    val insurance:Boolean,
    val optionPackId: String?
) : Parcelable
