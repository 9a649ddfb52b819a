package ru.telvoro.sybeza.domain.entity.termselection

import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity

/**
 * Every property is nullable, so an implementation may leave any answer without a value.
 */
interface TermSelectionEntity {
    val hasAlreadyUsedMaternityCapital: Boolean?
    val singleOwner: Boolean?
    val purpose: MortgageMilaRelEntity.Purpose?
    val wasMarried: Boolean?
    val realtyType: MortgageMilaRelEntity.RealtyType?
    val whereToBuy: MortgageMilaRelEntity.WhereToBuy?
    val refinancingLoanPurpose: MortgageMilaRelEntity.RefinancingLoanPurpose?
}
