/*
 * Declares the suspending data operations for a contract's repayment days, ObvaVik requests and
 * payment-day changes.
 */
package ru.telvoro.plchangepaymentdate.domain.repo

import ru.telvoro.plchangepaymentdate.domain.entity.ObvaVikRequestEntity

interface PersonalLoanObvaVikRepository {
    suspend fun getRepaymentDays(contractId: String): List<Int>
    suspend fun submitObvaVik(request: ObvaVikRequestEntity)
    /**
     * The validation result is a map from string keys to string values.
     */
    suspend fun validateObvaVik(request: ObvaVikRequestEntity): Map<String, String>
    suspend fun changePaymentDay(contractId: String, newDay: Int)
}
