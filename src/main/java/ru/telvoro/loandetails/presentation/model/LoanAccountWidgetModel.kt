package ru.telvoro.loandetails.presentation.model

import androidx.annotation.DrawableRes

/**
 * Модель для виджета счета кредита.
 */
data class LoanAccountWidgetModel(
    val hasAccount: Boolean,
    val title: String,
    val subtitle: String?,
    @DrawableRes
    val iconResId: Int
)
