/*
 * Holds one statement's period dates and monetary totals as an immutable value that Android can
 * pass between components in a Parcel. The Parcelable implementation is generated by the parcelize
 * plugin.
 */
package ru.telvoro.rmobile.pojo.obj.statement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Date defaults are taken when the object is built, not fixed. minAmount and ownFunds default to
 * -1.0 while other amounts default to 0.0, and only dueDate and graceStatus may be null.
 */
@Parcelize
data class Statement(
        val id: Long = 0,
        val partitionKey: Int = 0,
        val accountId: Long = 0,
        val startDate: Date = Date(),
        val endDate: Date = Date(),
        val cba: String = "",
        val dueDate: Date? = null,
        val totalDebt: Double = 0.0,
        val creditLimit: Double = 0.0,
        val overdueAmount: Double = 0.0,
        val totalCredit: Double = 0.0,
        val totalDebit: Double = 0.0,
        val openingOwnFunds: Double = 0.0,
        val openingBalance: Double = 0.0,
        val penalties: Double = 0.0,
        val minAmount: Double = -1.0,
        val mainDebt: Double = 0.0,
        val unpaidGracePeriodDue: Double = 0.0,
        val interest: Double = 0.0,
        val paymentIndicator: Int = 0,
        val ownFunds: Double = -1.0,
        val longGraceDueDate: Date = Date(),
        val phActivated: Int = 0,
        val isCurrent: Boolean = false,
        val isPrime: Boolean = false,
        val totalInterests: Double = 0.0,
        val graceStatus: String? = null
) : Parcelable
