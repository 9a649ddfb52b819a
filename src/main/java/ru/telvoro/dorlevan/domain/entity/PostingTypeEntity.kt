/*
 * Parcelable enum of posting kinds, with a companion list that groups six of them as loan
 * repayment types.
 */
package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class PostingTypeEntity : Parcelable {
    /**
     * Declaration order sets each constant's ordinal, and loanGroup lists the first six constants
     * in that same order.
     */
    PRIN_REPAY, INTR_REPAY, OVERDUE_PRIN_REPAY, OVERDUE_INTR_REPAY, OVERDUE_PRIN_PENALTY,
    OVERDUE_INTR_PENALTY, AMOUNT, TRANSFER_AMOUNT, TRANSFER_COMMISSION, AMOUNT_FOR_CONVERTATION,
    EXCHANGE_RATE,
    UNKNOWN;

    companion object {

        // Posting types that belong to loan repayments
        val loanGroup = listOf(
            PRIN_REPAY, INTR_REPAY, OVERDUE_PRIN_REPAY, OVERDUE_INTR_REPAY,
            OVERDUE_PRIN_PENALTY, OVERDUE_INTR_PENALTY
        )
    }
}
