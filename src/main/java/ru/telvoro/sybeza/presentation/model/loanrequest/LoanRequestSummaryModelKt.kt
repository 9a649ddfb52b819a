/*
 * Extension helpers that check whether a spouse co-borrower is required and find the spouse among
 * the co-borrowers.
 */
@file:JvmName("LoanRequestSummaryModelKt")

package ru.telvoro.sybeza.presentation.model.loanrequest

fun LoanRequestSummaryModel.isSpouseRequired(): Boolean {
    return coBorrowerRequirementType == CoBorrowerRequirementType.SPOUSE_REQUIRED
}

/**
 * Returns the first spouse in the list, or null when none is listed.
 */
fun LoanRequestSummaryModel.getSpouse(): CoBorrowerModel? {
    return coBorrowerModelList.find { it.familyRelationshipItem == FamilyRelationshipItem.SPOUSE }
}
