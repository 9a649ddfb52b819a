/*
 * Describes one entry in a list of other loan actions, with its text, icon and action type.
 */
package ru.telvoro.loandetails.presentation.model

import androidx.annotation.DrawableRes

data class LoanOthersItemModel(
    val title: String,
    @DrawableRes val icon: Int,
    val type: OthersActionType
) {
    /**
     * Identifies the action an entry stands for, separate from its title and icon.
     */
    enum class OthersActionType {
        TERMS,
        INSURANCE,
        DOCUMENTS,
        CHANGE_PAYMENT_DATE,
        CHANGE_LOAN_ACCOUNT,
        SHARED_ACCESS,
        REFERENCE,
        RESTRUCTURING
    }
}
