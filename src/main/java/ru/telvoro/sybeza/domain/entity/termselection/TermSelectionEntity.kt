/*
 * Models questionnaire answers as nullable fields, where null means unanswered. The isFilled
 * extension checks only the fields that the chosen purpose requires.
 */
package ru.telvoro.sybeza.domain.entity.termselection

import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity

interface TermSelectionEntity {
    val hasAlreadyUsedMaternityCapital: Boolean?
    val singleOwner: Boolean?
    val purpose: MortgageMilaRelEntity.Purpose?
    val wasMarried: Boolean?
    val realtyType: MortgageMilaRelEntity.RealtyType?
    val whereToBuy: MortgageMilaRelEntity.WhereToBuy?
    val refinancingLoanPurpose: MortgageMilaRelEntity.RefinancingLoanPurpose?
}

val TermSelectionEntity.isFilled: Boolean
    get() {
        return when (this.purpose) {
            MortgageMilaRelEntity.Purpose.BUY_REALTY -> {
                this.realtyType != null && this.whereToBuy != null
            }

            MortgageMilaRelEntity.Purpose.GET_LOAN_UNDER_BAIL -> {
                this.hasAlreadyUsedMaternityCapital != null && this.singleOwner != null && this.wasMarried != null
            }

            // Refinancing requires whereToBuy as buying does, plus the loan purpose and
            // maternity-capital answers; singleOwner and wasMarried are ignored.
            MortgageMilaRelEntity.Purpose.REFINANCE -> {
                this.refinancingLoanPurpose != null && this.whereToBuy != null && this.hasAlreadyUsedMaternityCapital != null
            }

            else -> false
        }
    }
