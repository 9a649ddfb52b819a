package ru.telvoro.loandetails

import java.math.BigDecimal

/**
 * A2A transfer between two accounts.
 */
interface A2AActions {
    /**
     * The amount is a BigDecimal so money keeps exact decimal digits.
     */
    fun submitTransfer(accountNumber: Long, amount: BigDecimal, isEarlyRepayment: Boolean)
}
