@file:JvmName("CoBorrowerModelKt")

package ru.telvoro.sybeza.presentation.model.loanrequest

/**
 * Passes with no documents listed; a null workIncome fails only when useCoBorrowerIncome is true.
 */
fun CoBorrowerModel.isCoBorrowerFilled(): Boolean {
    return arePersonalDetailsFilled(personalData.personalDetailsState)
        && (requiredDocumentItems.none { !it.completed })
        && (!useCoBorrowerIncome || workIncome != null)
}
