/*
 * Holds nullable repayment details as a value that can be passed between Android components as a
 * Parcelable and encoded or decoded with kotlinx.serialization.
 */
package ru.telvoro.miredor.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.serializers.LocalDateSerializer
import java.time.LocalDate

@Parcelize
@Serializable
data class RepaymentPropertiesEntity(
    val repaymentType: RepaymentType?,
    @Serializable(with = LocalDateSerializer::class)
    val repaymentDate: LocalDate?,
    val repaymentPrincipal: MoneyEntity?,
    val repaymentInterest: MoneyEntity?,
    val paymentRequired: MoneyEntity?,
    val fullPayment: MoneyEntity?
) : Parcelable {

    /**
     * Constants are encoded by name by default, so renaming one changes the serialized form.
     */
    @Serializable
    enum class RepaymentType {
        CALCULATE_REPAYMENT_FULL,
        CALCULATE_ACTUAL_SCHEDULE,
        CALCULATE_REPAYMENT_PART_AMOUNT,
        CALCULATE_AMOUNT_PART_TERM
    }
}
