/*
 * Holds one payment's date, its monetary amounts (balance, amount, principal, interest, fee,
 * insurance), its status and its type, with every field nullable. It is both Parcelable and
 * serializable with kotlinx.serialization, so the same object can be decoded from data and passed
 * between Android components.
 */
package ru.telvoro.miredor.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import serialization.LocalDateSerializer
import java.time.LocalDate

@Parcelize
@Serializable
data class PaymentEntity(
    @Serializable(with = LocalDateSerializer::class) val paymentDate: LocalDate?,
    val initialBalance: MoneyEntity?,
    val paymentAmount: MoneyEntity?,
    val principal: MoneyEntity?,
    val interest: MoneyEntity?,
    val fee: MoneyEntity?,
    val insurance: MoneyEntity?,
    val status: PaymentStatus?,
    val type: PaymentType?
) : Parcelable {
    @Serializable
    enum class PaymentStatus {
        NEW, OVERDUE, MATURED
    }

    @Serializable
    enum class PaymentType {
        PRINCIPAL_DEBT_CREATED,
        PRINCIPAL_DEBT_REPAY,
        INTEREST_DEBT_REPAY,
        PRINCIPAL_DEBT_PART_EARLY_REPAY,
        INTEREST_DEBT_PART_EARLY_REPAY,
        PRINCIPAL_DEBT_FULL_EARLY_REPAY,
        INTEREST_DEBT_FULL_EARLY_REPAY,
        OVERDUE_PRINCIPAL_DEBT_REPAY,
        PENALTY_ON_OVERDUE_PRINCIPAL_DEBT_REPAY,
        OVERDUE_INTEREST_DEBT_REPAY,
        PENALTY_ON_OVERDUE_INTEREST_DEBT_REPAY,
        INTEREST_ON_OVERDUE_PRINCIPAL_DEBT_REPAY,
        INTEREST_ON_OVERDUE_INTEREST_DEBT_REPAY
    }
}
