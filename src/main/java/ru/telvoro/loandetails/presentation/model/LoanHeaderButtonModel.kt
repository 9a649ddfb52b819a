/*
 * One loan header button, described by its text, drawable icon, button type and an accent flag
 * that defaults to false.
 */
package ru.telvoro.loandetails.presentation.model

import androidx.annotation.DrawableRes

data class LoanHeaderButtonModel(
    val buttonText: String,
    @DrawableRes val icon: Int,
    val shouldBeAccent: Boolean = false,
    val type: ButtonType
) {
    enum class ButtonType {
        PAYMENTS,
        TOP_UP,
        EARLY_REPAYMENT
    }
}
