package ru.telvoro.loandetails.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Значения, которые могут быть переданы через deeplink в экран деталей кредита.
 */
@Parcelize
enum class LoanDetailsDeeplinkDestination : Parcelable {

    DETAILS,
    AGREEMENT,
    FULL_REPAYMENT,
    PART_REPAYMENT;

    companion object {
        /**
         * Matches the lowercased constant name exactly, e.g. "part_repayment". The input is not
         * lowercased, so "AGREEMENT" gives null.
         */
        fun getDestination(value: String): LoanDetailsDeeplinkDestination? =
            entries.find { it.name.lowercase() == value }
    }
}
