/*
 * Checks co-borrower completeness. Work income is needed only when useCoBorrowerIncome is true,
 * and an empty document list passes.
 */
@file:JvmName("CoBorrowerModelKt")

package ru.telvoro.sybeza.presentation.model.loanrequest

fun CoBorrowerModel.isCoBorrowerFilled(): Boolean {
    return personalData.personalDetailsState.arePersonalDetailsFilled()
        && (requiredDocumentItems.none { !it.completed })
        && (!useCoBorrowerIncome || workIncome != null)
}
