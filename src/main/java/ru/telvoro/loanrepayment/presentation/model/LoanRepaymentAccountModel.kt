/*
 * Display data for an account: drawable icon, optional title, description and amount as text.
 */
package ru.telvoro.loanrepayment.presentation.model

import androidx.annotation.DrawableRes

data class LoanRepaymentAccountModel(
    @DrawableRes val iconRes: Int,
    val title: String? = null,
    val description: String,
    val amount: String,
)
