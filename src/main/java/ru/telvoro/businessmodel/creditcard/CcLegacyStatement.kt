/*
 * Holds one credit card statement's period dates, amounts and status flags as an immutable value
 * that can be passed between Android components through a Parcel.
 */
package ru.telvoro.businessmodel.creditcard

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties. Each date default calls
 * LocalDate.now() when the object is built, so a default instance carries that day's date. Only
 * dueDate and graceStatus can be null.
 */
@Parcelize
data class CcLegacyStatement(
    val id: Long = 0L,
    val partitionKey: Int = 0,
    val accountId: Long = 0,
    val startDate: LocalDate = LocalDate.now(),
    val endDate: LocalDate = LocalDate.now(),
    val cba: String = "",
    val dueDate: LocalDate? = null,
    val totalDebt: Double = 0.0,
    val creditLimit: Double = 0.0,
    val overdueAmount: Double = 0.0,
    val totalCredit: Double = 0.0,
    val totalDebit: Double = 0.0,
    val openingOwnFunds: Double = 0.0,
    val openingBalance: Double = 0.0,
    val penalties: Double = 0.0,
    val minAmount: Double = 0.0,
    val mainDebt: Double = 0.0,
    val unpaidGracePeriodDue: Double = 0.0,
    val interest: Double = 0.0,
    val paymentIndicator: Int = 0,
    val ownFunds: Double = 0.0,
    val longGraceDueDate: LocalDate = LocalDate.now(),
    val phActivated: Int = 0,
    val isCurrent: Boolean = false,
    val isPrime: Boolean = false,
    val totalInterests: Double = 0.0,
    val graceStatus: String? = null
) : Parcelable
