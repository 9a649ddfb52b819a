/*
 * Holds two parcelable parameter sets that share an optional loan type and credit type: Start
 * carries loan, product and program identifiers, and Answer carries a screen id with an optional
 * answer id and input value.
 */
package ru.telvoro.elvaria.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.loan.LoanType

sealed interface RestructuringParams {
    val loanType: LoanType?
    val creditType: String?
    fun type() = loanType?.name ?: creditType

    @Parcelize
    data class Start(
        override val loanType: LoanType?,
        override val creditType: String?,
        val loanNumber: String?,
        val productId: String?,
        val programType: String?
    ) : RestructuringParams, Parcelable

    @Parcelize
    data class Answer(
        override val loanType: LoanType?,
        override val creditType: String?,
        val screenId: String,
        val answerId: Int?,
        val inputValue: String?
    ) : RestructuringParams, Parcelable
}
