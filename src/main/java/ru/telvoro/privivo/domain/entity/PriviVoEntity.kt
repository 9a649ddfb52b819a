/*
 * Holds an amount with optional reason and initiator, an execution proceeding and per-account
 * amounts, and can be passed between Android components as a Parcelable or encoded with
 * kotlinx.serialization.
 */
package ru.telvoro.privivo.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PriviVoEntity(
    @Contextual
    val amount: BigDecimal,
    val reason: String?,
    val initiator: String?,
    val executionProceeding: ExecutionProceedingEntity,
    val accounts: List<AccountEntity>,
) : Parcelable {

    @Parcelize
    @Serializable
    data class ExecutionProceedingEntity(
        val number: String,
        val date: String
    ) : Parcelable

    @Serializable
    @Parcelize
    data class AccountEntity(
        val cba: String,
        @Contextual
        val amount: BigDecimal
    ) : Parcelable
}
