/*
 * Holds an identifier plus loan details kept as plain strings, and can be both serialized with
 * kotlinx.serialization and parceled between Android components.
 */
package ru.telvoro.plchangeloanaccount.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ThirdPersonConfirmDataEntity(
    val id: String,
    val loanDetails: ThirdPersonConfirmDataDetails
) : Parcelable {
    /**
     * The nested type carries both annotations because the outer class serializes and parcels it
     * as a field.
     */
    @Serializable
    @Parcelize
    data class ThirdPersonConfirmDataDetails(
        val borrower: String,
        val monthlyPayment: String,
        val principalAmount: String,
        val nextPaymentDate: String,
        val closeDate: String
    ) : Parcelable
}
