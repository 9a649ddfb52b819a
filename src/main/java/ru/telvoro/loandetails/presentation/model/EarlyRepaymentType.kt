/*
 * Tells partial from full early repayment, each with a fixed analyticsValue string.
 */
package ru.telvoro.loandetails.presentation.model

enum class EarlyRepaymentType(val analyticsValue: String) {
    REPAYMENT("partially"),
    REPAYMENT_FULL("full")
}
