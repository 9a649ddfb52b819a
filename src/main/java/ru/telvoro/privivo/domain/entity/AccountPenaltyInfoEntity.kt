/*
 * Carries an account's penalty summary: two money amounts and the individual penalties,
 * serializable and passable as a Parcelable.
 */
package ru.telvoro.privivo.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AccountPenaltyInfoEntity(
    @Contextual
    val totalAmount: BigDecimal,
    @Contextual
    val debtAmount: BigDecimal,
    val penalties: List<AccountPenaltyEntity>,
) : Parcelable
