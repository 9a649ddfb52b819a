/*
 * Holds a card's two BigDecimal amounts and an optional account; decoded from JSON, where holds
 * comes from key holds_all and a missing account becomes null, and passed on as a Parcelable.
 */
package ru.telvoro.businessmodel.creditcard

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreditCardEntity(
    @Contextual val otb: BigDecimal,
    @SerialName("holds_all") @Contextual val holds: BigDecimal,
    val account: CreditCardAccountEntity? = null
) : Parcelable
