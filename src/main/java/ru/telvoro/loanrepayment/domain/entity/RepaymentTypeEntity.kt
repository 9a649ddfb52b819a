/*
 * Repayment choices, changing either the term or the monthly payment, each holding a string
 * resource id in value.
 */
package ru.telvoro.loanrepayment.domain.entity

import androidx.annotation.StringRes
import loanrepayment.impl.StringResources

enum class RepaymentTypeEntity(@StringRes val value: Int) {
    TYPE_PERIOD_CHANGE(StringResources.loanrepayment_maturity_change),
    TYPE_PAYMENT_CHANGE(StringResources.loanrepayment_payment_change),
}
